/*
 * Binds the participant list fragment's recycler view, security icon, security menu button and
 * header text, and sends security button clicks to onSecurityIconClick. unbind clears those four
 * fields and the single listener, and throws if called twice.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.particiapnts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class ParticipantListFragment_ViewBinding implements Unbinder {

    private ParticipantListFragment target;

    private View boundSecurityMenuView;

    public ParticipantListFragment_ViewBinding(final ParticipantListFragment target, final View source) {
        this.target = target;

        target.mParticipantRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_web_participants_list, "field 'mParticipantRecyclerView'", RecyclerView.class);
        target.imgSecurityIcon = Utils.findRequiredViewAsType(source, R.id.img_security_icon, "field 'imgSecurityIcon'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_security_menu, "field 'btnSecurityMenu' and method 'onSecurityIconClick'");
        // No cast is made here: the field gets the plain View, so any widget class with this id is
        // accepted.
        target.btnSecurityMenu = view;
        boundSecurityMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecurityIconClick();
            }
        });

        // This lookup comes after the listener setup but still runs in the constructor, so the
        // field is set before the fragment can use it.
        target.tvSecurityHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tv_security_header_description, "field 'tvSecurityHeaderDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        ParticipantListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParticipantRecyclerView = null;
        target.imgSecurityIcon = null;
        target.btnSecurityMenu = null;
        target.tvSecurityHeaderDescription = null;

        // Removing the listener keeps a click on the button from reaching a fragment whose fields
        // are already null.
        boundSecurityMenuView.setOnClickListener(null);
        boundSecurityMenuView = null;
    }
}
