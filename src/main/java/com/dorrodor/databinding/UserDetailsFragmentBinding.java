/*
 * Holds typed references to every id-bearing view of the user_details_fragment layout: the action
 * buttons with their texts and titles, the avatar and manager icons, and two permission seek bars.
 * It also holds a UserDetailViewModel for a subclass to bind. Views reach the fields only through
 * the protected constructor, which a subclass calls with the views it found, so each field is set
 * once. The static inflate and bind overloads create a binding for that layout or attach one to an
 * existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.users.view.PermissionsSeekBarView;
import com.dorrodor.users.viewmodel.UserDetailViewModel;

public abstract class UserDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * Typed as the custom RaisedButton, like most button fields here, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final RaisedButton buttonBecomeInstallerManager;

  @NonNull
  public final RaisedButton buttonChangeOwner;

  @NonNull
  public final RaisedButton buttonDelete;

  @NonNull
  public final RaisedButton buttonDeleteEu;

  @NonNull
  public final RaisedButton buttonDeleteInstallerManager;

  @NonNull
  public final RaisedButton buttonDeleteMe;

  @NonNull
  public final RaisedButton buttonDeleteOrganization;

  @NonNull
  public final RaisedButton buttonDeleteOrganizationManager;

  @NonNull
  public final RaisedButton buttonDemoteFullmanager;

  @NonNull
  public final RaisedButton buttonForfeitInstallerManager;

  @NonNull
  public final RaisedButton buttonManageDevices;

  /**
   * Unlike its RaisedButton neighbours, this field is a HeaderAndButtonView, so code that treats
   * every button field alike has to handle its type separately.
   */
  @NonNull
  public final HeaderAndButtonView buttonOrganizationInstallers;

  @NonNull
  public final RaisedButton buttonPromoteFullmanager;

  @NonNull
  public final RaisedButton buttonSync;

  /**
   * Another exception to the RaisedButton pattern: it is a HeaderAndAutoCompleted, even though
   * buttonTimerProfilesViewDetails just below is a RaisedButton.
   */
  @NonNull
  public final HeaderAndAutoCompleted buttonTimerProfiles;

  @NonNull
  public final RaisedButton buttonTimerProfilesViewDetails;

  @NonNull
  public final CardView cardViewAccessRight;

  @NonNull
  public final ImageView imageViewIconManager;

  @NonNull
  public final ImageView imageViewIconManagerBg;

  /**
   * A ScrollView field kept apart from the binding's root returned by getRoot(); the layout, not
   * this class, decides whether the two are the same view.
   */
  @NonNull
  public final ScrollView layoutContainer;

  /**
   * Two separate instances of the same PermissionsSeekBarView type, so each one is configured and
   * read on its own.
   */
  @NonNull
  public final PermissionsSeekBarView permissionsSeekBarEndUser;

  @NonNull
  public final PermissionsSeekBarView permissionsSeekBarInstaller;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorTimerProfiles;

  /**
   * The text fields use two widget types. SCTextViewNoLineSpacing is used here and for most of the
   * fields below, while SCTextView is used for textViewTitle, titleDemoteFullmanager and
   * titlePromoteFullmanager. Moving a view between these groups changes its declared type.
   */
  @NonNull
  public final SCTextViewNoLineSpacing textChangeOwner;

  @NonNull
  public final SCTextViewNoLineSpacing textDemoteFullmanager;

  @NonNull
  public final SCTextViewNoLineSpacing textPromoteFullmanager;

  @NonNull
  public final SCTextViewNoLineSpacing textViewBecomeInstallerManager;

  @NonNull
  public final SCTextViewNoLineSpacing textViewDelete;

  @NonNull
  public final SCTextViewNoLineSpacing textViewDeleteEu;

  @NonNull
  public final SCTextViewNoLineSpacing textViewDeleteManager;

  @NonNull
  public final SCTextViewNoLineSpacing textViewForfeitInstallerManager;

  @NonNull
  public final SCTextViewNoLineSpacing textViewManageDevices;

  @NonNull
  public final SCTextViewNoLineSpacing textViewRemoveMe;

  @NonNull
  public final SCTextViewNoLineSpacing textViewRemoveOrganization;

  @NonNull
  public final SCTextViewNoLineSpacing textViewRemoveOrganizationManager;

  @NonNull
  public final SCTextViewNoLineSpacing textViewSync;

  @NonNull
  public final SCTextView textViewTitle;

  @NonNull
  public final SCTextView titleDemoteFullmanager;

  @NonNull
  public final SCTextView titlePromoteFullmanager;

  /**
   * Despite its title prefix, this field is SCTextViewNoLineSpacing, not SCTextView like the other
   * two title fields.
   */
  @NonNull
  public final SCTextViewNoLineSpacing titleTimerProfiles;

  /**
   * Holds the UserDetailViewModel last given to the subclass's setViewModel; getViewModel returns
   * it as is, and it is null until set.
   */
  @Bindable
  protected UserDetailViewModel mViewModel;

  /**
   * The parameters follow the fields in alphabetical order, and a subclass supplies them by
   * position. Inserting or reordering one therefore has to be matched in every subclass
   * constructor, or views land in the wrong fields.
   */
  protected UserDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, RaisedButton buttonBecomeInstallerManager,
      RaisedButton buttonChangeOwner, RaisedButton buttonDelete, RaisedButton buttonDeleteEu,
      RaisedButton buttonDeleteInstallerManager, RaisedButton buttonDeleteMe,
      RaisedButton buttonDeleteOrganization, RaisedButton buttonDeleteOrganizationManager,
      RaisedButton buttonDemoteFullmanager, RaisedButton buttonForfeitInstallerManager,
      RaisedButton buttonManageDevices, HeaderAndButtonView buttonOrganizationInstallers,
      RaisedButton buttonPromoteFullmanager, RaisedButton buttonSync,
      HeaderAndAutoCompleted buttonTimerProfiles, RaisedButton buttonTimerProfilesViewDetails,
      CardView cardViewAccessRight, ImageView imageViewIconManager, ImageView imageViewIconManagerBg,
      ScrollView layoutContainer, PermissionsSeekBarView permissionsSeekBarEndUser,
      PermissionsSeekBarView permissionsSeekBarInstaller, View separatorTimerProfiles,
      SCTextViewNoLineSpacing textChangeOwner, SCTextViewNoLineSpacing textDemoteFullmanager,
      SCTextViewNoLineSpacing textPromoteFullmanager,
      SCTextViewNoLineSpacing textViewBecomeInstallerManager, SCTextViewNoLineSpacing textViewDelete,
      SCTextViewNoLineSpacing textViewDeleteEu, SCTextViewNoLineSpacing textViewDeleteManager,
      SCTextViewNoLineSpacing textViewForfeitInstallerManager,
      SCTextViewNoLineSpacing textViewManageDevices, SCTextViewNoLineSpacing textViewRemoveMe,
      SCTextViewNoLineSpacing textViewRemoveOrganization,
      SCTextViewNoLineSpacing textViewRemoveOrganizationManager,
      SCTextViewNoLineSpacing textViewSync, SCTextView textViewTitle,
      SCTextView titleDemoteFullmanager, SCTextView titlePromoteFullmanager,
      SCTextViewNoLineSpacing titleTimerProfiles) {
    // The assignments that follow are the only writes to these fields, since every view field is
    // final. Each one is declared @NonNull, so a subclass must pass a real view for each.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.buttonBecomeInstallerManager = buttonBecomeInstallerManager;
    this.buttonChangeOwner = buttonChangeOwner;
    this.buttonDelete = buttonDelete;
    this.buttonDeleteEu = buttonDeleteEu;
    this.buttonDeleteInstallerManager = buttonDeleteInstallerManager;
    this.buttonDeleteMe = buttonDeleteMe;
    this.buttonDeleteOrganization = buttonDeleteOrganization;
    this.buttonDeleteOrganizationManager = buttonDeleteOrganizationManager;
    this.buttonDemoteFullmanager = buttonDemoteFullmanager;
    this.buttonForfeitInstallerManager = buttonForfeitInstallerManager;
    this.buttonManageDevices = buttonManageDevices;
    this.buttonOrganizationInstallers = buttonOrganizationInstallers;
    this.buttonPromoteFullmanager = buttonPromoteFullmanager;
    this.buttonSync = buttonSync;
    this.buttonTimerProfiles = buttonTimerProfiles;
    this.buttonTimerProfilesViewDetails = buttonTimerProfilesViewDetails;
    this.cardViewAccessRight = cardViewAccessRight;
    this.imageViewIconManager = imageViewIconManager;
    this.imageViewIconManagerBg = imageViewIconManagerBg;
    this.layoutContainer = layoutContainer;
    this.permissionsSeekBarEndUser = permissionsSeekBarEndUser;
    this.permissionsSeekBarInstaller = permissionsSeekBarInstaller;
    this.separatorTimerProfiles = separatorTimerProfiles;
    this.textChangeOwner = textChangeOwner;
    this.textDemoteFullmanager = textDemoteFullmanager;
    this.textPromoteFullmanager = textPromoteFullmanager;
    this.textViewBecomeInstallerManager = textViewBecomeInstallerManager;
    this.textViewDelete = textViewDelete;
    this.textViewDeleteEu = textViewDeleteEu;
    this.textViewDeleteManager = textViewDeleteManager;
    this.textViewForfeitInstallerManager = textViewForfeitInstallerManager;
    this.textViewManageDevices = textViewManageDevices;
    this.textViewRemoveMe = textViewRemoveMe;
    this.textViewRemoveOrganization = textViewRemoveOrganization;
    this.textViewRemoveOrganizationManager = textViewRemoveOrganizationManager;
    this.textViewSync = textViewSync;
    this.textViewTitle = textViewTitle;
    this.titleDemoteFullmanager = titleDemoteFullmanager;
    this.titlePromoteFullmanager = titlePromoteFullmanager;
    this.titleTimerProfiles = titleTimerProfiles;
  }

  /**
   * Abstract so that the subclass decides what storing a new view model triggers; getViewModel
   * below only reads the protected field.
   */
  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  @Nullable
  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so it behaves the same as
    // passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, it becomes a child of root.
    return ViewDataBinding.<UserDetailsFragmentBinding>inflateInternal(inflater, R.layout.user_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<UserDetailsFragmentBinding>inflateInternal(inflater, R.layout.user_details_fragment, null, false, component);
  }

  public static UserDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding class to build; the cast relies on the view
    // having been inflated from user_details_fragment.
    return (UserDetailsFragmentBinding)bind(component, view, R.layout.user_details_fragment);
  }
}
