/*
 * Binds the item layout used for each TikTok page. The root FrameLayout also serves as the
 * container field, and a single TikTokView is looked up by id beneath it. As in the activity
 * binding, inflate delegates to bind, which returns a full binding or throws an error that names
 * the missing id.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tiktok.R;
import com.example.tiktok.view.TikTokView;

public final class AdapterTikTokBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final FrameLayout rootView;

  /**
   * The root view of the layout.
   */
  public final FrameLayout tiktokContainer;

  public final TikTokView tiktokView;

  private AdapterTikTokBinding(FrameLayout rootView, FrameLayout tiktokContainer,
      TikTokView tiktokView) {
    this.rootView = rootView;
    this.tiktokContainer = tiktokContainer;
    this.tiktokView = tiktokView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdapterTikTokBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterTikTokBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterTikTokBinding bind(View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself, so rootView and
      // tiktokContainer are the same object; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout tiktokContainer = (FrameLayout) rootView;
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new AdapterTikTokBinding((FrameLayout) rootView, tiktokContainer, tiktokView);
    }
    // Only the TikTokView lookup can reach this point, so the message always names tiktok_View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
