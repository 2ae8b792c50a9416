/*
 * Binds the statistics fragment layout, whose root is a LinearLayout, and exposes seven child
 * views: two text views labelled by even/odd and small/big, a list container, the statistics
 * RecyclerView, a table heading, a title and a toolbar. inflate loads the layout and passes the
 * root to bind. bind resolves the ids in a fixed order and throws on the first that is missing.
 * Because the constructor is private, every instance holds all seven views found under one root.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrabex.guessnumber.R;

@SuppressWarnings("MissingResourceType")
public final class GuessNumberStatisticsFragmentBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evenOdd;

  /**
   * A LinearLayout nested below the root, kept separate from the root field. getRoot returns the
   * outer layout, not this one.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView smallBig;

  @NonNull
  public final RecyclerView statisticsList;

  @NonNull
  public final TableLayout tableHeadingLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so each field comes from a lookup that bind has already checked for null.
   */
  private GuessNumberStatisticsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evenOdd, @NonNull LinearLayout listLayout, @NonNull TextView smallBig,
      @NonNull RecyclerView statisticsList, @NonNull TableLayout tableHeadingLayout,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.evenOdd = evenOdd;
    this.listLayout = listLayout;
    this.smallBig = smallBig;
    this.statisticsList = statisticsList;
    this.tableHeadingLayout = tableHeadingLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done separately, so bind receives the
    // layout's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.guess_number_statistics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberStatisticsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The order is even_odd, list_layout, small_big, statistics_list, table_heading_layout,
      // title, toolbar. If small_big and toolbar are both missing, small_big is reported, since it
      // comes third and toolbar seventh.
      id = R.id.even_odd;
      TextView evenOdd = ViewBindings.findChildViewById(rootView, id);
      if (evenOdd == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.small_big;
      TextView smallBig = ViewBindings.findChildViewById(rootView, id);
      if (smallBig == null) {
        break missingId;
      }

      id = R.id.statistics_list;
      RecyclerView statisticsList = ViewBindings.findChildViewById(rootView, id);
      if (statisticsList == null) {
        break missingId;
      }

      id = R.id.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast then requires a LinearLayout root
      // and throws ClassCastException for any other root type.
      return new GuessNumberStatisticsFragmentBinding((LinearLayout) rootView, evenOdd, listLayout,
          smallBig, statisticsList, tableHeadingLayout, title, toolbar);
    }
    // The numeric id is converted to its package:type/entry resource name, so the message names
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
