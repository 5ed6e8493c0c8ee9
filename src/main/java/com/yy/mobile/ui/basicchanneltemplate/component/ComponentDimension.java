/*
 * Mutable box of a float position and an int size, all 0 until set.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * Position and size of a component's view.
 */
public class ComponentDimension {
    public float x;
    public float y;
    public int width;
    public int height;
}
