package com.yy.mobile.util.releasemanager

/**
 * Stand-in for the maker's release manager: one object per type is live; callInit releases the
 * live object of the same type (the same object too) before initialising the new one.
 */
class ObjectReleaseBeforeInitManager private constructor() {

    interface ReleaseBeforeInitObject {
        val type: String
        fun onInit()
        fun onRelease()
    }

    private val live = HashMap<String, ReleaseBeforeInitObject>()

    @Synchronized
    fun callInit(obj: ReleaseBeforeInitObject) {
        live.put(obj.type, obj)?.onRelease()
        obj.onInit()
    }

    /** Releases obj when it is the live object of its type. */
    @Synchronized
    fun callRelease(obj: ReleaseBeforeInitObject) {
        if (live[obj.type] === obj) {
            live.remove(obj.type)
            obj.onRelease()
        }
    }

    companion object {
        private val INSTANCE = ObjectReleaseBeforeInitManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
