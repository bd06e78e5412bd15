/*
 * Binds the details fragment's five view fields to views found by id under the given root, and
 * clears them again on unbind. The constructor throws if any of those views is missing or of the
 * wrong type, naming the field in the error.
 */
package com.talronor.clm.mobileapp.message.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class MessageBoardDetailsFragment_ViewBinding implements Unbinder {
  private MessageBoardDetailsFragment target;

  public MessageBoardDetailsFragment_ViewBinding(MessageBoardDetailsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.cell_text, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.cell_date_text, "field 'dateText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.message_body, "field 'webView'", WebView.class);
    target.inbox = Utils.findRequiredViewAsType(source, R.id.inbox_messages, "field 'inbox'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageBoardDetailsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleText = null;
    target.dateText = null;
    target.webView = null;
    target.inbox = null;
  }
}
