/*
 * Plugs custom buttons into the chat input extension of the Rong IM kit, choosing them by
 * conversation type. Every lifecycle override only delegates to DefaultExtensionModule, so
 * getPluginModules is the one place where behaviour differs from the default. IMManager registers
 * this module in place of the stock default module during start-up.
 */
package com.zenverex.peaschat.im;

import android.content.Context;

import com.zenverex.peaschat.im.message.CouponPlugin;
import com.zenverex.peaschat.im.message.GiftPlugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class PearExtensionModule extends DefaultExtensionModule {


	public PearExtensionModule(Context context) {
		super(context);
	}

	@Override
	public void onInit(String appKey) {
		super.onInit(appKey);
	}

	@Override
	public void onDisconnect() {
		super.onDisconnect();
	}

	@Override
	public void onConnect(String token) {
		super.onConnect(token);
	}

	@Override
	public void onAttachedToExtension(RongExtension extension) {
		super.onAttachedToExtension(extension);
	}

	@Override
	public void onDetachedFromExtension() {
		super.onDetachedFromExtension();
	}

	@Override
	public void onReceivedMessage(Message message) {
		super.onReceivedMessage(message);
	}

	@Override
	public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
		IPluginModule imagePlugin = new ImagePlugin();
		IPluginModule locationPlugin = new DefaultLocationPlugin();
		IPluginModule myPlugin=new GiftPlugin();
		IPluginModule couponPlugin=new CouponPlugin();
		List<IPluginModule> pluginModules = new ArrayList<>();
		// Uses equals on enum constants, so conversationType must not be null, or this line throws
		// NullPointerException.
		if (conversationType.equals(Conversation.ConversationType.DISCUSSION) || conversationType.equals(Conversation.ConversationType.PRIVATE)) {     //讨论组和单聊：图片、位置、礼物、优惠券
			pluginModules.add(imagePlugin);
			pluginModules.add(locationPlugin);
			pluginModules.add(myPlugin);
			pluginModules.add(couponPlugin);
		} else if (conversationType.equals(Conversation.ConversationType.GROUP)) {       //群组：图片、位置
			pluginModules.add(imagePlugin);
			pluginModules.add(locationPlugin);
		} else {
			pluginModules.add(imagePlugin);
		}
		return pluginModules;
	}

	@Override
	public List<IEmoticonTab> getEmoticonTabs() {
		return super.getEmoticonTabs();
	}
}
