/*
 * Binds ChatFragment's message list and text input from the root view, and sends taps on the send
 * button to onChatSendButtonClick through a debouncing listener. unbind clears the two fragment
 * fields, detaches that listener, and throws if it is called twice.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.chat;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View view7f0a0072;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.mChatRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chats, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mChatEditText = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'mChatEditText'", EditText.class);
    // The send button is not stored on the fragment, so this private reference alone lets unbind
    // reach it.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onChatSendButtonClick'");
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatSendButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatRecyclerView = null;
    target.mChatEditText = null;

    // Without this, the listener would keep the fragment reachable through its captured target.
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
  }
}
