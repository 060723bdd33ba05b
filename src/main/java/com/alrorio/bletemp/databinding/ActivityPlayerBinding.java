/*
 * Holds the views of the activity_player layout in typed fields, so callers need no lookups of
 * their own. Either inflate overload builds the tree and hands it to bind. bind finds the capture
 * button, the full screen button and the StyledPlayerView under the root and stores them with that
 * root, and it can also be called on a tree inflated elsewhere. A missing view stops construction
 * with an exception, so a binding that exists always has every field set.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final Button fullScreenButton;

  @NonNull
  public final StyledPlayerView playerView;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull Button captureButton,
      @NonNull Button fullScreenButton, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.fullScreenButton = fullScreenButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams suited to it.
    // Attach stays false, so inflate returns the layout's own root for bind, and attaching is done
    // by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.capture_button;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      Button fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityPlayerBinding((RelativeLayout) rootView, captureButton, fullScreenButton,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
