/*
 * Gives typed access to the views of the account-home fragment layout, so callers read them as
 * fields instead of searching by id. Both inflate methods build R.layout.fragment_account_home and
 * pass the new tree to bind. bind finds every required child by id and either builds the holder or
 * throws, naming the first id it could not find. The root must be a ScrollView, and the same
 * object is exposed both by getRoot and by the accountHomeScroll field. Instances are created only
 * inside bind, and every reference is final, so a binding describes one fixed view tree.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyEditText;
import fr.dorrario.android.components.MyTextView;

public final class FragmentAccountHomeBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind and cast to ScrollView; a layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public fields are set once by the private constructor and are never null, because bind refuses
   * to construct the object when any of them was not found.
   */
  @NonNull
  public final TableLayout acccountDetailChangePassTable;

  @NonNull
  public final MyTextView accountHomeAdressLabelTitle;

  @NonNull
  public final LinearLayout accountHomeBlockClient;

  @NonNull
  public final MyTextView accountHomeBuilding;

  @NonNull
  public final MyTextView accountHomeCity;

  @NonNull
  public final RelativeLayout accountHomeContainer;

  @NonNull
  public final MyTextView accountHomeDateEntryHousing;

  @NonNull
  public final MyTextView accountHomeDateEntryHousingLabel;

  @NonNull
  public final MyEditText accountHomeEmail;

  @NonNull
  public final ImageView accountHomeEmailButton;

  @NonNull
  public final MyTextView accountHomeFullname;

  @NonNull
  public final LinearLayout accountHomeInfoClientLayout;

  @NonNull
  public final LinearLayout accountHomeNameClient;

  @NonNull
  public final MyTextView accountHomePassword;

  @NonNull
  public final ImageView accountHomePasswordButton;

  @NonNull
  public final MyEditText accountHomePhone;

  @NonNull
  public final ImageView accountHomePhoneButton;

  @NonNull
  public final MyTextView accountHomeRefclient;

  @NonNull
  public final MyTextView accountHomeRefclientLabel;

  /**
   * Refers to the same object as rootView, since bind assigns both from the single view it was
   * given.
   */
  @NonNull
  public final ScrollView accountHomeScroll;

  @NonNull
  public final MyTextView accountHomeStreet;

  /**
   * Private so that bind is the only way to obtain an instance, which keeps the guarantee that
   * every field was checked before being stored.
   */
  private FragmentAccountHomeBinding(@NonNull ScrollView rootView,
      @NonNull TableLayout acccountDetailChangePassTable,
      @NonNull MyTextView accountHomeAdressLabelTitle, @NonNull LinearLayout accountHomeBlockClient,
      @NonNull MyTextView accountHomeBuilding, @NonNull MyTextView accountHomeCity,
      @NonNull RelativeLayout accountHomeContainer,
      @NonNull MyTextView accountHomeDateEntryHousing,
      @NonNull MyTextView accountHomeDateEntryHousingLabel, @NonNull MyEditText accountHomeEmail,
      @NonNull ImageView accountHomeEmailButton, @NonNull MyTextView accountHomeFullname,
      @NonNull LinearLayout accountHomeInfoClientLayout,
      @NonNull LinearLayout accountHomeNameClient, @NonNull MyTextView accountHomePassword,
      @NonNull ImageView accountHomePasswordButton, @NonNull MyEditText accountHomePhone,
      @NonNull ImageView accountHomePhoneButton, @NonNull MyTextView accountHomeRefclient,
      @NonNull MyTextView accountHomeRefclientLabel, @NonNull ScrollView accountHomeScroll,
      @NonNull MyTextView accountHomeStreet) {
    this.rootView = rootView;
    this.acccountDetailChangePassTable = acccountDetailChangePassTable;
    this.accountHomeAdressLabelTitle = accountHomeAdressLabelTitle;
    this.accountHomeBlockClient = accountHomeBlockClient;
    this.accountHomeBuilding = accountHomeBuilding;
    this.accountHomeCity = accountHomeCity;
    this.accountHomeContainer = accountHomeContainer;
    this.accountHomeDateEntryHousing = accountHomeDateEntryHousing;
    this.accountHomeDateEntryHousingLabel = accountHomeDateEntryHousingLabel;
    this.accountHomeEmail = accountHomeEmail;
    this.accountHomeEmailButton = accountHomeEmailButton;
    this.accountHomeFullname = accountHomeFullname;
    this.accountHomeInfoClientLayout = accountHomeInfoClientLayout;
    this.accountHomeNameClient = accountHomeNameClient;
    this.accountHomePassword = accountHomePassword;
    this.accountHomePasswordButton = accountHomePasswordButton;
    this.accountHomePhone = accountHomePhone;
    this.accountHomePhoneButton = accountHomePhoneButton;
    this.accountHomeRefclient = accountHomeRefclient;
    this.accountHomeRefclientLabel = accountHomeRefclientLabel;
    this.accountHomeScroll = accountHomeScroll;
    this.accountHomeStreet = accountHomeStreet;
  }

  /**
   * Narrows the interface's View return type to ScrollView, so callers can use scroll-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root's layout attributes then
   * have no parent to produce LayoutParams, so the caller adds the view with its own.
   */
  @NonNull
  public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching LayoutParams for
    // the root without attaching it, so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_account_home, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, since
      // parent is not checked first.
      parent.addView(root);
    }
    // Binding runs after any attaching, so if an id is missing the exception is thrown while the
    // view already sits in the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree with the right ids, not only one from inflate. Only the
   * children of rootView are searched, and the lookup order decides the reported id: if
   * account_home_city and account_home_street are both absent, city is checked first and is the
   * one named.
   */
  @NonNull
  public static FragmentAccountHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the value that failed.
    missingId: {
      // id is reassigned before each lookup so that, at the moment of a break, it names the view
      // being sought.
      id = R.id.acccount_detail_change_pass_table;
      TableLayout acccountDetailChangePassTable = ViewBindings.findChildViewById(rootView, id);
      if (acccountDetailChangePassTable == null) {
        break missingId;
      }

      id = R.id.account_home_adress_label_title;
      MyTextView accountHomeAdressLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeAdressLabelTitle == null) {
        break missingId;
      }

      id = R.id.account_home_block_client;
      LinearLayout accountHomeBlockClient = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeBlockClient == null) {
        break missingId;
      }

      id = R.id.account_home_building;
      MyTextView accountHomeBuilding = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeBuilding == null) {
        break missingId;
      }

      id = R.id.account_home_city;
      MyTextView accountHomeCity = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeCity == null) {
        break missingId;
      }

      id = R.id.account_home_container;
      RelativeLayout accountHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeContainer == null) {
        break missingId;
      }

      id = R.id.account_home_date_entry_housing;
      MyTextView accountHomeDateEntryHousing = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeDateEntryHousing == null) {
        break missingId;
      }

      id = R.id.account_home_date_entry_housing_label;
      MyTextView accountHomeDateEntryHousingLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeDateEntryHousingLabel == null) {
        break missingId;
      }

      id = R.id.account_home_email;
      MyEditText accountHomeEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeEmail == null) {
        break missingId;
      }

      id = R.id.account_home_email_button;
      ImageView accountHomeEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeEmailButton == null) {
        break missingId;
      }

      id = R.id.account_home_fullname;
      MyTextView accountHomeFullname = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeFullname == null) {
        break missingId;
      }

      id = R.id.account_home_info_client_layout;
      LinearLayout accountHomeInfoClientLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeInfoClientLayout == null) {
        break missingId;
      }

      id = R.id.account_home_name_client;
      LinearLayout accountHomeNameClient = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeNameClient == null) {
        break missingId;
      }

      id = R.id.account_home_password;
      MyTextView accountHomePassword = ViewBindings.findChildViewById(rootView, id);
      if (accountHomePassword == null) {
        break missingId;
      }

      id = R.id.account_home_password_button;
      ImageView accountHomePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (accountHomePasswordButton == null) {
        break missingId;
      }

      id = R.id.account_home_phone;
      MyEditText accountHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (accountHomePhone == null) {
        break missingId;
      }

      id = R.id.account_home_phone_button;
      ImageView accountHomePhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (accountHomePhoneButton == null) {
        break missingId;
      }

      id = R.id.account_home_refclient;
      MyTextView accountHomeRefclient = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeRefclient == null) {
        break missingId;
      }

      id = R.id.account_home_refclient_label;
      MyTextView accountHomeRefclientLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeRefclientLabel == null) {
        break missingId;
      }

      // The scroll view is the root itself, which a search among children could not find, so it is
      // taken by cast instead; this is the first point where a non-ScrollView root fails.
      ScrollView accountHomeScroll = (ScrollView) rootView;

      id = R.id.account_home_street;
      MyTextView accountHomeStreet = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeStreet == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the rootView
      // parameter, giving the same object as accountHomeScroll.
      return new FragmentAccountHomeBinding((ScrollView) rootView, acccountDetailChangePassTable,
          accountHomeAdressLabelTitle, accountHomeBlockClient, accountHomeBuilding, accountHomeCity,
          accountHomeContainer, accountHomeDateEntryHousing, accountHomeDateEntryHousingLabel,
          accountHomeEmail, accountHomeEmailButton, accountHomeFullname,
          accountHomeInfoClientLayout, accountHomeNameClient, accountHomePassword,
          accountHomePasswordButton, accountHomePhone, accountHomePhoneButton, accountHomeRefclient,
          accountHomeRefclientLabel, accountHomeScroll, accountHomeStreet);
    }
    // The resource name is used instead of the raw number, so the message reads like
    // "fr.dorrario.android:id/account_home_city" and names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null returned, so the @NonNull result of bind holds for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
