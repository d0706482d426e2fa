/*
 * Binds the five views of one invitation list row into an
 * InviteDriverRecyclerViewAdapter.ViewHolder and clears them again in unbind. No click listeners
 * are attached here; the adapter sets the container's listener in onNewBindViewHolder.
 */
package com.tallano.bcb.ui.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class InviteDriverRecyclerViewAdapter$ViewHolder_ViewBinding<T extends InviteDriverRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InviteDriverRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept only so that unbind can null the holder's fields. It is cleared at the end of unbind.
    this.target = target;

    // Each lookup throws if the row view lacks the id or holds a different view type. The row
    // layout given to ViewHolder must therefore contain all five views with these types.
    target.itemInvitationTitle = Utils.findRequiredViewAsType(source, R.id.item_invitation_title, "field 'itemInvitationTitle'", TextView.class);
    target.itemInvitationPublishDate = Utils.findRequiredViewAsType(source, R.id.item_invitation_publish_date, "field 'itemInvitationPublishDate'", TextView.class);
    target.itemInvitationAddress = Utils.findRequiredViewAsType(source, R.id.item_invitation_address, "field 'itemInvitationAddress'", TextView.class);
    target.itemInvitationSalary = Utils.findRequiredViewAsType(source, R.id.item_invitation_salary, "field 'itemInvitationSalary'", TextView.class);
    target.itemInvitationContainer = Utils.findRequiredViewAsType(source, R.id.item_invitation_container, "field 'itemInvitationContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This makes unbind one-shot: once target is null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemInvitationTitle = null;
    target.itemInvitationPublishDate = null;
    target.itemInvitationAddress = null;
    target.itemInvitationSalary = null;
    target.itemInvitationContainer = null;

    this.target = null;
  }
}
