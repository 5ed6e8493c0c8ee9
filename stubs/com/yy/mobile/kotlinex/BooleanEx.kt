// Stand-in for the maker's Kotlin extensions: runs the block when the Boolean is true.
package com.yy.mobile.kotlinex

inline fun Boolean.does(block: () -> Unit): Boolean {
    if (this) block()
    return this
}
