/*
 * Binds the rounded image, the name text and the content-count text of a topic row into a
 * TopicHolder, and nulls all three on unbind. The constructor fails if any id is missing or of
 * another type, and unbind throws once the bindings have been cleared.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

public class ChooseTopicAdapter$TopicHolder_ViewBinding implements Unbinder {
  private ChooseTopicAdapter.TopicHolder target;

  public ChooseTopicAdapter$TopicHolder_ViewBinding(ChooseTopicAdapter.TopicHolder target,
      View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_topic_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_topic_name_tv, "field 'mNameTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_topic_content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTopicAdapter.TopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference before the fields makes a repeated unbind fail at the
    // check instead of running again.
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mContentTv = null;
  }
}
