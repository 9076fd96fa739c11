package io.rong.imkit.emoticon;

/**
 * Stand-in for RongCloud IMKit's IEmoticonTab (not served here); no emoticon tab is offered here.
 */
public interface IEmoticonTab {
}
