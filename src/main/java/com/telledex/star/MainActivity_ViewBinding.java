/*
 * Fills MainActivity's save_tag field from the app_save_tag string resource. Both shorter
 * constructors funnel into the Context one, and unbind does nothing because only a resource value
 * is bound.
 */
package com.telledex.star;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class MainActivity_ViewBinding implements Unbinder {

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The view serves only to reach a context for resources.
    this(target, source.getContext());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, Context context) {

    // Resource binding.
    target.save_tag = context.getResources().getString(R.string.app_save_tag);
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}
