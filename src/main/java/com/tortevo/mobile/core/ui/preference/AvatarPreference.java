/*
 * Shows a profile avatar as a preference row and lets the user pick one from a horizontal strip of
 * 20 numbered avatars, plus a linked Facebook photo when one is known. A click on the row builds a
 * presenter through the application component. The presenter either shows a bottom sheet or calls
 * openDialogForPickingAvatar, which opens the picker dialog. Picking an image stores its tag
 * string in value, persists it and calls notifyChanged, so onBindView rebuilds the row's view
 * model. The Facebook photo URL is kept in the profile SharedPreferences under its own key,
 * separate from the avatar value.
 */
package com.tortevo.mobile.core.ui.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.model.Gender;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceModule;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferenceNavigation;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarPreferencePresenter;
import com.tortevo.mobile.core.ui.preference.avatar.AvatarViewModel;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.databinding.MyProfileAvatarBinding;
import com.tortevo.mobile.social.ui.FacebookHelper;

import timber.log.Timber;

public class AvatarPreference extends DialogPreference {

   /**
    * Key of the Facebook photo URL in the profile preferences, not the key under which the avatar
    * value is persisted.
    */
   private static final String FB_PHOTO_URL = "FB_PHOTO_URL";

   private MyProfileAvatarBinding avatarView;

   /**
    * Selected avatar: a decimal index such as "7" for a built-in avatar, or the Facebook photo URL
    * when that image was picked; it goes through Participant.formatUrl before display.
    */
   private String value;
   /**
    * The default TRANSGENDER shows every built-in avatar; another gender hides the avatars whose
    * block has the other gender.
    */
   private Gender gender = Gender.TRANSGENDER;
   private String facebookPhotoUrl;
   /**
    * Set only after the dialog has been built with a Facebook entry, so setFacebookPhotoUrl can
    * refresh that button in place.
    */
   private ImageButton facebookPhoto;

   private View.OnClickListener mClickListener = new View.OnClickListener() {

      @Override
      public void onClick(View v) {
         // Each picker button carries its value as a String tag, so the tag is all the listener
         // needs; views without a tag are ignored.
         String val = (String)v.getTag();
         if (val != null) {
            value = val;
            // Dismisses the dialog, then runs the same persist path as a positive close, then
            // calls notifyChanged so the row's small avatar is redrawn with the new value.
            getDialog().dismiss();
            onDialogClosed(true);
            notifyChanged();
         }
      }
   };

   public AvatarPreference(final Context context, AttributeSet attrs) {
      super(context, attrs);

      // Reads the stored Facebook URL at construction so the dialog can offer it without a new
      // setFacebookPhotoUrl call; it is null until one has been saved.
      facebookPhotoUrl = loadFBPhotoUrl();
   }

   public AvatarPreference(final Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);

      facebookPhotoUrl = loadFBPhotoUrl();
   }

   public void setGenderFilter(Gender gender) {
      this.gender = gender;
   }

   public void setFacebookPhotoUrl(String facebookPhotoUrl) {
      this.facebookPhotoUrl = facebookPhotoUrl;
      // Persisted at once, independent of the avatar choice; if the dialog view already exists,
      // its Facebook button gets the new image and tag too.
      saveFBPhotoUrl(facebookPhotoUrl);
      if (facebookPhoto != null) {
         setAvatar(facebookPhoto, facebookPhotoUrl);
         facebookPhoto.setTag(facebookPhotoUrl);
      }
   }

   private void saveFBPhotoUrl(String url) {
      SharedPreferences profilePrefs = PreferenceUtils.getProfilePreferences(getContext());
      SharedPreferences.Editor editor = profilePrefs.edit();
      editor.putString(FB_PHOTO_URL, url);
      editor.apply();
   }

   private String loadFBPhotoUrl() {
      return PreferenceUtils.getProfilePreferences(getContext()).getString(FB_PHOTO_URL, null);
   }



   @Override
   protected void onClick() {
      // A new presenter is built on every row click; the navigation callbacks let it either open
      // this preference's own dialog or launch the Facebook linking feature screen.
      final AvatarPreferencePresenter presenter = TortevoApplication.getComponent().addAvatarPreferenceComponent(new AvatarPreferenceModule(getContext(), new AvatarPreferenceNavigation() {
         @Override
         public void openDialogForPickingAvatar() {
            // Calls DialogPreference.onClick, which shows the picker dialog; a plain onClick here
            // would resolve to this class's override and go back into the presenter.
            AvatarPreference.super.onClick();
         }

         @Override
         public void goToFacebookLinking() {
            getContext().startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(getContext(), "facebookLinking"));
         }
      })).presenter();
      presenter.onPreferenceLineClicked();
   }

   protected View onCreateView(ViewGroup parent) {
      View view = super.onCreateView(parent);
      ViewGroup widgetFrame = view.findViewById(android.R.id.widget_frame);
      // Without the widget frame nothing is inflated and avatarView stays null, so onBindView also
      // skips the avatar.
      if (widgetFrame == null) {
         Timber.d("can't find widgetFrame");
      } else {
         // Clears whatever widget the layout placed there before the avatar binding is added.
         widgetFrame.removeAllViews();
         widgetFrame.setVisibility(View.VISIBLE);

         avatarView = MyProfileAvatarBinding.inflate(LayoutInflater.from(getContext()), widgetFrame, true);
         avatarView.setViewModel(createViewModel());
      }
      return view;
   }

   private AvatarViewModel createViewModel() {
      return AvatarViewModel.builder()
              .avatarUrl(Participant.formatUrl(value))
              .build();
   }

   protected void onBindView(View view) {
      super.onBindView(view);
      if (null != avatarView) {
         avatarView.setViewModel(createViewModel());
      }
   }

   private void setAvatar(ImageView v, String val) {
      // Loads the image for val after Participant.formatUrl, passing the no_avatar drawable to
      // setIcon as well.
      CustomBindingsAdapter.setIcon(v, Participant.formatUrl(val), v.getResources().getDrawable(R.drawable.no_avatar, null));
   }

   @Override
   protected View onCreateDialogView() {
      HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
      scrollView.setBackgroundColor(Color.WHITE);
      scrollView.setPadding(6, 6, 6, 6);

      LinearLayout layout = new LinearLayout(getContext());
      layout.setOrientation(LinearLayout.HORIZONTAL);
      scrollView.addView(layout);

      // The Facebook entry comes first in the strip, and only when the account is linked and a URL
      // is known.
      if (FacebookHelper.isLinked() && facebookPhotoUrl != null) {
         facebookPhoto = new ImageButton(getContext());
         setAvatar(facebookPhoto, facebookPhotoUrl);
         facebookPhoto.setTag(facebookPhotoUrl);
         facebookPhoto.setOnClickListener(mClickListener);
         layout.addView(facebookPhoto);
      }

      // reload the persisted value; a new choice only sticks once the dialog closes
      if (shouldPersist()) {
         value = getPersistedString(null);
      }

      // A non-numeric value such as the Facebook URL, or null, makes parseInt throw, so index
      // stays -1 and no built-in avatar is marked selected.
      int index = -1;
      try {
         index = Integer.parseInt(value);
      } catch (NumberFormatException ex) {
      }
      // Filtered-out avatars are still added, with GONE visibility, so built-in buttons keep their
      // order after the optional Facebook entry.
      for (int i = 0; i < 20; i++) {
         ImageButton v = new ImageButton(getContext());
         if (i == index) {
            v.setSelected(true);
         }
         Gender avatarsGender = getAvatarGender(i);
         if (!isCompatibleGender(gender, avatarsGender)) {
            v.setVisibility(View.GONE);
         }
         // The tag "i" is both the image source and the value stored when this button is clicked.
         setAvatar(v, "" + i);
         v.setTag("" + i);
         v.setOnClickListener(mClickListener);
         layout.addView(v);
      }

      return scrollView;
   }

   private boolean isCompatibleGender(Gender filterGender, Gender avatarGender) {
      // TRANSGENDER on either side matches anything; otherwise the two genders must be equal.
      return filterGender == Gender.TRANSGENDER || avatarGender == Gender.TRANSGENDER || filterGender == avatarGender;
   }

   private Gender getAvatarGender(int i) {
      // Avatars come in alternating blocks of five: i = 7 gives 7 / 5 = 1, odd, so MALE; i = 12
      // gives 2, even, so FEMALE. That makes 0-4 and 10-14 FEMALE, 5-9 and 15-19 MALE.
      if ((i / 5) % 2 == 0) {
         return Gender.FEMALE;
      } else {
         return Gender.MALE;
      }
   }

   @Override
   protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
      super.onSetInitialValue(restoreValue, defaultValue);
      if (restoreValue) {
         // Falls back to "0", the first built-in avatar, when nothing is stored or persistence is
         // off.
         value = shouldPersist() ? getPersistedString("0") : "0";
      } else {
         // defaultValue is cast to String, so a default of any other type throws
         // ClassCastException.
         value = (String) defaultValue;
      }
   }

   @Override
   protected void onDialogClosed(boolean positiveResult) {
      // Persists only when the close counts as positive and the change listener accepts the value;
      // a close reported as negative leaves the stored value untouched.
      if (positiveResult && callChangeListener(value)) {
         persistString(value);
      }
   }

   @Override
   protected String getPersistedString(String defaultReturnValue) {
      try {
         // Throws ClassCastException when the key holds a value that is not a String.
         return super.getPersistedString(defaultReturnValue);
      } catch (ClassCastException ex) {
         // the stored value may be an int; fall back to reading it as one
         int defValue;
         try {
            // The string default is reused as the int default; a null or non-numeric one, such as
            // the null passed by onCreateDialogView, gives 0. Example: a stored int 7 comes back
            // as "7".
            defValue = Integer.parseInt(defaultReturnValue);
         } catch (NumberFormatException ex2) {
            defValue = 0;
         }
         return String.valueOf(getPersistedInt(defValue));
      }
   }
}
