package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * Marker for interfaces a component declares so the root can find it by behaviour.
 */
public interface IComponentBehavior {
}
