/*
 * Registers five message-centre message classes with RongIM, three official and two interaction
 * types, and adds custom display providers for two of the official ones. Everything happens in one
 * static call with no state, so calling it again simply repeats the registrations.
 */
package com.zenverex.peaschat.im.common;

import com.zenverex.peaschat.im.message.MyOfficialUpgradeProvider;
import com.zenverex.peaschat.im.message.WelcomeTextProvider;

import io.rong.imkit.RongIM;
import io.rong.mcenter.messages.MCInteractionComment;
import io.rong.mcenter.messages.MCInteractionLiked;
import io.rong.mcenter.messages.MCOfficialUpgrade;
import io.rong.mcenter.messages.MCOfficialWelcomeImgTxt;
import io.rong.mcenter.messages.MCOfficialWelcomeTxt;

/**
 * 注册消息中心(官方、互动)的消息类型及显示模板
 */
public class MessageRegisterUtils {

    public static void registerMessages() {
        //官方消息
        RongIM.registerMessageType(MCOfficialWelcomeTxt.class);
        // Only two of the five types get a provider here: welcome text, and the upgrade type
        // below.
        RongIM.registerMessageTemplate(new WelcomeTextProvider());
        RongIM.registerMessageType(MCOfficialWelcomeImgTxt.class);
        RongIM.registerMessageType(MCOfficialUpgrade.class);
        RongIM.registerMessageTemplate(new MyOfficialUpgradeProvider());
        //互动消息(点赞、评论)
        RongIM.registerMessageType(MCInteractionLiked.class);
        // The liked and comment types are registered as message types only, with no provider of
        // their own in this method.
        RongIM.registerMessageType(MCInteractionComment.class);
    }
}
