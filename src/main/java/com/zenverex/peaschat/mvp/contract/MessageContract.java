/*
 * Empty View and Presenter pair; neither adds methods of its own.
 */
package com.zenverex.peaschat.mvp.contract;

import com.zenverex.peaschat.mvp.base.BaseView;

public class MessageContract {
	
	public interface View extends BaseView {
		
	}
	
	public interface Presenter {
		
	}
}
