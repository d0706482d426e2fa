/*
 * Binds PublishInvitationActivity's seven view fields and sends taps on the location field and on
 * the publish button to the same onViewClicked(View), which tells them apart by view id. unbind
 * nulls every field and detaches both listeners. It can run only once, and a second call throws
 * IllegalStateException.
 */
package com.tallano.bcb.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class PublishInvitationActivity_ViewBinding<T extends PublishInvitationActivity> implements Unbinder {
  /**
   * Cleared in unbind, and that cleared value is what the one-shot guard checks.
   */
  protected T target;

  /**
   * The location field, kept so that its listener can be detached in unbind.
   */
  private View view2131296599;

  /**
   * The publish button, kept for the same reason.
   */
  private View view2131296601;

  @UiThread
  public PublishInvitationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    target.publishInvitationJobName = Utils.findRequiredViewAsType(source, R.id.publish_invitation_job_name, "field 'publishInvitationJobName'", EditText.class);
    // Looked up as a plain View so the one instance is both cast into the field and given a
    // listener. The error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.publish_invitation_job_location, "field 'publishInvitationJobLocation' and method 'onViewClicked'");
    target.publishInvitationJobLocation = Utils.castView(view, R.id.publish_invitation_job_location, "field 'publishInvitationJobLocation'", EditText.class);
    view2131296599 = view;
    // The clicked view p0 is passed along so that onViewClicked can switch on its id. Debouncing
    // drops taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publishInvitationJobDescription = Utils.findRequiredViewAsType(source, R.id.publish_invitation_job_description, "field 'publishInvitationJobDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_invitation_publish, "field 'publishInvitationPublish' and method 'onViewClicked'");
    target.publishInvitationPublish = Utils.castView(view, R.id.publish_invitation_publish, "field 'publishInvitationPublish'", Button.class);
    view2131296601 = view;
    // Both listeners call the same method, and only the view's id tells publish apart from the
    // location tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publishInvitationSalary = Utils.findRequiredViewAsType(source, R.id.publish_invitation_salary, "field 'publishInvitationSalary'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here rather than on the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.publishInvitationJobName = null;
    target.publishInvitationJobLocation = null;
    target.publishInvitationJobDescription = null;
    target.publishInvitationPublish = null;
    target.publishInvitationSalary = null;

    // Listeners are detached through the saved views because the target's fields were already set
    // to null above.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;

    this.target = null;
  }
}
