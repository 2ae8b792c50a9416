package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libbase.widget.view.RhythmBorderProgressBar;

/**
 * Binding for R.layout.view_chat_voice.
 */
public final class ViewChatVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RhythmBorderProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tick;

  private ViewChatVoiceBinding(@NonNull LinearLayout rootView, @NonNull RhythmBorderProgressBar progress, @NonNull TextView text, @NonNull TextView tick) {
    this.rootView = rootView;
    this.progress = progress;
    this.text = text;
    this.tick = tick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      RhythmBorderProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tick;
      TextView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new ViewChatVoiceBinding((LinearLayout) rootView, progress, text, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
