/*
 * Callbacks telling a listener when an animation starts and when it ends.
 */
package com.zenverex.peaschat.widget;

public interface DiscussionAvatarListener {
	public void onAnimationStart();
	void onAnimationEnd();
}
