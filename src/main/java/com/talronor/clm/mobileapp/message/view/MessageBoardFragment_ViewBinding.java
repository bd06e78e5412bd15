/*
 * Looks up the fragment's toolbar, inbox text and progress views by id under the given root view
 * and stores them in the fragment's fields. unbind() nulls those fields and drops the target.
 */
package com.talronor.clm.mobileapp.message.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class MessageBoardFragment_ViewBinding implements Unbinder {
  private MessageBoardFragment target;

  public MessageBoardFragment_ViewBinding(MessageBoardFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inbox = Utils.findRequiredViewAsType(source, R.id.inbox_messages, "field 'inbox'", TextView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    MessageBoardFragment target = this.target;
    // A second unbind() finds target already null and throws, so unbind must be called exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.inbox = null;
    target.progress = null;
  }
}
