package com.xg.xroot.root;

/**
 * EventBus-->> 事件内容
 */

public class KingEvent {
}
