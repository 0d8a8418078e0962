/*
 * Declares the typed binding for the add_installer_fragment_from_enduser layout. Its public final
 * fields expose each view passed in by a subclass constructor, and mViewModel holds the bound view
 * model. The static inflate and bind methods create an instance for that layout. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. setViewModel is abstract, so storing and observing the view
 * model is left to a subclass.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.users.viewmodel.AddInstallerViewModel;

public abstract class AddInstallerFragmentFromEnduserBinding extends ViewDataBinding {
  @NonNull
  public final RaisedButton buttonPair;

  @NonNull
  public final RaisedButton buttonSearch;

  @NonNull
  public final HeaderAndEditTextView editTextEmail;

  @NonNull
  public final EmptyCollectionView emptyCollection;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final LinearLayout layoutLoader;

  @NonNull
  public final LinearLayout layoutPair;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SCTextViewNoLineSpacing textViewConfirmInfo1;

  @NonNull
  public final SCTextViewNoLineSpacing textViewConfirmInfo2;

  @NonNull
  public final SCTextViewNoLineSpacing textViewSentInfo1;

  @NonNull
  public final SCTextViewNoLineSpacing textViewSentInfo2;

  @NonNull
  public final View viewLoader;

  @NonNull
  public final SCTextView viewOr;

  /**
   * Protected so that a subclass's setViewModel can store into it. getViewModel only reads it back
   * and returns null until a view model has been stored.
   */
  @Bindable
  protected AddInstallerViewModel mViewModel;

  protected AddInstallerFragmentFromEnduserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RaisedButton buttonPair, RaisedButton buttonSearch,
      HeaderAndEditTextView editTextEmail, EmptyCollectionView emptyCollection,
      LinearLayout layoutConfirm, LinearLayout layoutLoader, LinearLayout layoutPair,
      LinearLayout layoutSearch, LinearLayout layoutSuccess, RecyclerView recyclerView,
      ScrollView scrollView, AppCompatSeekBar seekBar, SwipeRefreshLayout swipeRefreshLayout,
      SCTextViewNoLineSpacing textViewConfirmInfo1, SCTextViewNoLineSpacing textViewConfirmInfo2,
      SCTextViewNoLineSpacing textViewSentInfo1, SCTextViewNoLineSpacing textViewSentInfo2,
      View viewLoader, SCTextView viewOr) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPair = buttonPair;
    this.buttonSearch = buttonSearch;
    this.editTextEmail = editTextEmail;
    this.emptyCollection = emptyCollection;
    this.layoutConfirm = layoutConfirm;
    this.layoutLoader = layoutLoader;
    this.layoutPair = layoutPair;
    this.layoutSearch = layoutSearch;
    this.layoutSuccess = layoutSuccess;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewConfirmInfo1 = textViewConfirmInfo1;
    this.textViewConfirmInfo2 = textViewConfirmInfo2;
    this.textViewSentInfo1 = textViewSentInfo1;
    this.textViewSentInfo2 = textViewSentInfo2;
    this.viewLoader = viewLoader;
    this.viewOr = viewOr;
  }

  public abstract void setViewModel(@Nullable AddInstallerViewModel viewModel);

  @Nullable
  public AddInstallerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddInstallerFragmentFromEnduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot true, the inflated view is added to
    // root, and root is also used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddInstallerFragmentFromEnduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns it as this binding type, the instance coming
    // from inflateInternal.
    return ViewDataBinding.<AddInstallerFragmentFromEnduserBinding>inflateInternal(inflater, R.layout.add_installer_fragment_from_enduser, root, attachToRoot, component);
  }

  @NonNull
  public static AddInstallerFragmentFromEnduserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which always inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddInstallerFragmentFromEnduserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and does not attach, so the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<AddInstallerFragmentFromEnduserBinding>inflateInternal(inflater, R.layout.add_installer_fragment_from_enduser, null, false, component);
  }

  @NonNull
  public static AddInstallerFragmentFromEnduserBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddInstallerFragmentFromEnduserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from add_installer_fragment_from_enduser. The result
    // of bind for that layout id is returned as this binding type.
    return (AddInstallerFragmentFromEnduserBinding)bind(component, view, R.layout.add_installer_fragment_from_enduser);
  }
}
