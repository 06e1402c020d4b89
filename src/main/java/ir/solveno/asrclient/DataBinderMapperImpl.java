/*
 * Maps each of this app's data-binding layouts to the binding class that wraps a view inflated
 * from it. A static table turns the layout key a caller passes in into a local number from 1 to
 * 66. The single-view getDataBinder splits that number into one of two groups, checks the root
 * view's tag against the exact string expected for that layout, and either builds the binding or
 * throws. getLayoutId goes the other way, turning a tag back into a key by looking up a field by
 * name. The table is filled once at class load, and every lookup after that only reads it.
 */
package ir.solveno.asrclient;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBindingImpl;
import unnamed.DialogEditorAddLinkBinding;
import unnamed.DiscountBinding;
import unnamed.DialogBottomEditorBinding;
import unnamed.DialogBottomHomeBinding;
import unnamed.DialogEditBirthdayBinding;
import unnamed.DialogEditGenderBinding;
import unnamed.DialogEditNameBinding;
import unnamed.DialogEditPhoneEmailBinding;
import unnamed.DialogRestoreDocumentsBinding;
import unnamed.DialogUploadAudioBinding;
import unnamed.FragmentBaseContentBinding;
import unnamed.FragmentBaseDialogRecyclerBinding;
import unnamed.FragmentBasePagingRecyclerBinding;
import unnamed.FragmentBaseRecyclerBinding;
import unnamed.FragmentChangePasswordBinding;
import unnamed.FragmentChangeUsernameBinding;
import unnamed.FragmentConfirmAccountBinding;
import unnamed.FragmentEditorBinding;
import unnamed.FragmentFeedbackBinding;
import unnamed.FragmentForgetPasswordBinding;
import unnamed.FragmentInviteBinding;
import unnamed.FragmentPersonalDataBinding;
import unnamed.FragmentSignInBinding;
import unnamed.FragmentSignUpBinding;
import unnamed.FragmentSplashContentBinding;
import unnamed.FragmentWebviewBinding;
import unnamed.HeaderWritingMarksBinding;
import unnamed.HolderArchiveItemBinding;
import unnamed.HolderCompareItemBinding;
import unnamed.InputBinding2;
import unnamed.HolderEmptyViewBinding;
import unnamed.HolderHomeHeaderBinding;
import unnamed.HolderHomeItemBinding;
import unnamed.HolderHomeSearchViewBinding;
import unnamed.HolderMediaItemBinding;
import unnamed.HolderOwnWritingMarksItemBinding;
import unnamed.DescriptionBinding;
import unnamed.HolderPlanTipBinding;
import unnamed.HolderProfileButtonBinding;
import unnamed.HolderProfileImageBinding;
import unnamed.HolderProfileItemBinding;
import unnamed.HolderPurchaseItemBinding;
import unnamed.HolderPurchaseSupportItemBinding;
import unnamed.HolderSettingMultiValueItemBinding;
import unnamed.HolderSettingNumericItemBinding;
import unnamed.HolderSettingProfileBinding;
import unnamed.HolderSettingSectionBinding;
import unnamed.HolderSettingSimpleItemBinding;
import unnamed.HolderSettingSwitchItemBinding;
import unnamed.HolderSettingVersionBinding;
import unnamed.HolderSubscriptionItemBinding;
import unnamed.HolderTrashBinItemBinding;
import unnamed.HolderWritingMarksItemBinding;
import unnamed.CreateNewWritingMarkFragmentBinding;
import unnamed.PopupMenuBinding;
import unnamed.PopupMenuItemBinding;
import unnamed.BaseLoadStateFooterViewHolderItemBinding;
import unnamed.SettingsBinding;
import unnamed.Strings;
import unnamed.ViewCustomEditTextBinding;
import unnamed.ViewKeyboardBinding;
import unnamed.ViewOnScreenRecorderBinding;
import unnamed.ViewProgressiveButtonBinding;
import unnamed.ViewRecyclerErrorBinding;
import unnamed.ViewVoiceRecordBinding;
import unnamed.ViewVoiceStreamBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Three things must agree for each layout: its LAYOUT_ constant, the put in the static block that
 * keys it, and the case in getDataBinder that builds it. A put with no case falls through to the
 * final return null. A case with no put is never reached, because the lookup yields 0 for that
 * key. Constants must stay positive, since 0 is what the lookup reports for an unknown key. They
 * must also stay unique, because duplicate values would not compile as switch labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 66 in the same alphabetical order as the puts below. A
   * constant's value picks its switch case, and (value - 1) / 50 picks which of the two dispatch
   * groups holds that case.
   */
  private static final int LAYOUT_BASELOADSTATEFOOTERVIEWHOLDERITEM = 1;

  private static final int LAYOUT_DIALOGADDWRITINGMARK = 2;

  private static final int LAYOUT_DIALOGBOTTOMDISCOUNT = 3;

  private static final int LAYOUT_DIALOGBOTTOMEDITOR = 4;

  private static final int LAYOUT_DIALOGBOTTOMHOME = 5;

  private static final int LAYOUT_DIALOGEDITBIRTHDAY = 6;

  private static final int LAYOUT_DIALOGEDITGENDER = 7;

  private static final int LAYOUT_DIALOGEDITNAME = 8;

  private static final int LAYOUT_DIALOGEDITPHONEEMAIL = 9;

  private static final int LAYOUT_DIALOGEDITPROVINCE = 10;

  private static final int LAYOUT_DIALOGEDITORADDLINK = 11;

  private static final int LAYOUT_DIALOGRESTOREDOCUMENTS = 12;

  private static final int LAYOUT_DIALOGUPLOADAUDIO = 13;

  private static final int LAYOUT_DIALOGUPLOADIMAGE = 14;

  private static final int LAYOUT_FRAGMENTBASECONTENT = 15;

  private static final int LAYOUT_FRAGMENTBASEDIALOGRECYCLER = 16;

  private static final int LAYOUT_FRAGMENTBASEPAGINGRECYCLER = 17;

  private static final int LAYOUT_FRAGMENTBASERECYCLER = 18;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 20;

  private static final int LAYOUT_FRAGMENTCONFIRMACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTEDITOR = 22;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 23;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTINVITE = 25;

  private static final int LAYOUT_FRAGMENTPERSONALDATA = 26;

  private static final int LAYOUT_FRAGMENTSIGNIN = 27;

  private static final int LAYOUT_FRAGMENTSIGNUP = 28;

  private static final int LAYOUT_FRAGMENTSPLASHCONTENT = 29;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 30;

  private static final int LAYOUT_HEADERWRINTINGMARKS = 31;

  private static final int LAYOUT_HOLDERARCHIVEITEM = 32;

  private static final int LAYOUT_HOLDERCOMPAREITEM = 33;

  private static final int LAYOUT_HOLDERDISCOUNTITEM = 34;

  private static final int LAYOUT_HOLDEREMPTYVIEW = 35;

  private static final int LAYOUT_HOLDERHOMEHEADER = 36;

  private static final int LAYOUT_HOLDERHOMEITEM = 37;

  private static final int LAYOUT_HOLDERHOMESEARCHVIEW = 38;

  private static final int LAYOUT_HOLDERMEDIAITEM = 39;

  private static final int LAYOUT_HOLDEROWNWRITINGMARKSITEM = 40;

  private static final int LAYOUT_HOLDERPLANITEM = 41;

  private static final int LAYOUT_HOLDERPLANTIP = 42;

  private static final int LAYOUT_HOLDERPROFILEBUTTON = 43;

  private static final int LAYOUT_HOLDERPROFILEIMAGE = 44;

  private static final int LAYOUT_HOLDERPROFILEITEM = 45;

  private static final int LAYOUT_HOLDERPURCHASEITEM = 46;

  private static final int LAYOUT_HOLDERPURCHASESUPPORTITEM = 47;

  private static final int LAYOUT_HOLDERSETTINGMULTIVALUEITEM = 48;

  private static final int LAYOUT_HOLDERSETTINGNUMERICITEM = 49;

  /**
   * 50 is the last number handled by group 0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_HOLDERSETTINGPROFILE = 50;

  /**
   * 51 is the first number in group 1: (51 - 1) / 50 = 1, so its case sits in the second switch
   * rather than the first.
   */
  private static final int LAYOUT_HOLDERSETTINGSECTION = 51;

  private static final int LAYOUT_HOLDERSETTINGSIMPLEITEM = 52;

  private static final int LAYOUT_HOLDERSETTINGSWITCHITEM = 53;

  private static final int LAYOUT_HOLDERSETTINGVERSION = 54;

  private static final int LAYOUT_HOLDERSUBSCRIPTIONITEM = 55;

  private static final int LAYOUT_HOLDERTRASHBINITEM = 56;

  private static final int LAYOUT_HOLDERWRITINGMARKSITEM = 57;

  private static final int LAYOUT_POPUPMENU = 58;

  private static final int LAYOUT_POPUPMENUITEM = 59;

  private static final int LAYOUT_VIEWCUSTOMEDITTEXT = 60;

  private static final int LAYOUT_VIEWKEYBOARD = 61;

  private static final int LAYOUT_VIEWONSCREENRECORDER = 62;

  private static final int LAYOUT_VIEWPROGRESSIVEBUTTON = 63;

  private static final int LAYOUT_VIEWRECYCLERERROR = 64;

  private static final int LAYOUT_VIEWVOICERECORD = 65;

  /**
   * 66 is both the highest number and the count of layouts, and it matches the capacity given to
   * the lookup. A new layout numbered 67 would still land in group 1, since 66 / 50 = 1; a third
   * group would only begin at 101.
   */
  private static final int LAYOUT_VIEWVOICESTREAM = 66;

  /**
   * Keyed by the layoutId values callers pass in and valued with the local numbers above.
   * SparseIntArray.get returns 0 for a missing key, which is why no local number is 0 and why
   * getDataBinder treats anything not above 0 as a layout this mapper does not own. The capacity
   * of 66 fits the puts below exactly, so the array needs no growth while loading. The field is
   * public and mutable, so any later put changes dispatch for every call after it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialized, before any method of the class can run. Each put
    // pairs a field of R.layout with its local number. A second put with the same key would
    // replace the first, leaving the earlier layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_load_state_footer_view_holder_item, LAYOUT_BASELOADSTATEFOOTERVIEWHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_writing_mark, LAYOUT_DIALOGADDWRITINGMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_discount, LAYOUT_DIALOGBOTTOMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_editor, LAYOUT_DIALOGBOTTOMEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_home, LAYOUT_DIALOGBOTTOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_birthday, LAYOUT_DIALOGEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_gender, LAYOUT_DIALOGEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_phone_email, LAYOUT_DIALOGEDITPHONEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_province, LAYOUT_DIALOGEDITPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_editor_add_link, LAYOUT_DIALOGEDITORADDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restore_documents, LAYOUT_DIALOGRESTOREDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_audio, LAYOUT_DIALOGUPLOADAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_image, LAYOUT_DIALOGUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_content, LAYOUT_FRAGMENTBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_dialog_recycler, LAYOUT_FRAGMENTBASEDIALOGRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_paging_recycler, LAYOUT_FRAGMENTBASEPAGINGRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_recycler, LAYOUT_FRAGMENTBASERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_username, LAYOUT_FRAGMENTCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_account, LAYOUT_FRAGMENTCONFIRMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor, LAYOUT_FRAGMENTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_data, LAYOUT_FRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_content, LAYOUT_FRAGMENTSPLASHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_wrinting_marks, LAYOUT_HEADERWRINTINGMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_archive_item, LAYOUT_HOLDERARCHIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_compare_item, LAYOUT_HOLDERCOMPAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_discount_item, LAYOUT_HOLDERDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_empty_view, LAYOUT_HOLDEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_home_header, LAYOUT_HOLDERHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_home_item, LAYOUT_HOLDERHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_home_search_view, LAYOUT_HOLDERHOMESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_media_item, LAYOUT_HOLDERMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_own_writing_marks_item, LAYOUT_HOLDEROWNWRITINGMARKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_plan_item, LAYOUT_HOLDERPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_plan_tip, LAYOUT_HOLDERPLANTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_profile_button, LAYOUT_HOLDERPROFILEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_profile_image, LAYOUT_HOLDERPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_profile_item, LAYOUT_HOLDERPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_purchase_item, LAYOUT_HOLDERPURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_purchase_support_item, LAYOUT_HOLDERPURCHASESUPPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting_multi_value_item, LAYOUT_HOLDERSETTINGMULTIVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting_numeric_item, LAYOUT_HOLDERSETTINGNUMERICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting_profile, LAYOUT_HOLDERSETTINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting_section, LAYOUT_HOLDERSETTINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting_simple_item, LAYOUT_HOLDERSETTINGSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting_switch_item, LAYOUT_HOLDERSETTINGSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_setting_version, LAYOUT_HOLDERSETTINGVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_subscription_item, LAYOUT_HOLDERSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_trash_bin_item, LAYOUT_HOLDERTRASHBINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_writing_marks_item, LAYOUT_HOLDERWRITINGMARKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu, LAYOUT_POPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_item, LAYOUT_POPUPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_edit_text, LAYOUT_VIEWCUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_keyboard, LAYOUT_VIEWKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_on_screen_recorder, LAYOUT_VIEWONSCREENRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progressive_button, LAYOUT_VIEWPROGRESSIVEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_error, LAYOUT_VIEWRECYCLERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voice_record, LAYOUT_VIEWVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voice_stream, LAYOUT_VIEWVOICESTREAM);
  }

  /**
   * Returns a new one-element list holding the base adapters mapper from the androidx data binding
   * library, so that mapper is used alongside this one. A fresh list and a fresh mapper object are
   * created on every call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is a single view. Example: the key for
   * fragment_sign_in gives 27, its group is (27 - 1) / 50 = 0, and case 27 checks for
   * "layout/fragment_sign_in_0". On a match it returns a new FragmentSignInBinding over component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any key that was not put in the static block, whatever its value, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 66 can come out of the lookup, so this guard alone separates an unknown
    // layout from the final return null. For an unknown layout the view is never touched, and a
    // null view would not be dereferenced.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only, and only after the layout is known, so a missing
      // tag on an unknown layout never raises.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException. This is separate from the
      // IllegalArgumentException thrown further down when a tag is present but does not match the
      // expected string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 are matched in this first switch, from
      // base_load_state_footer_view_holder_item through holder_setting_profile. Each of those
      // numbers has a case that returns or throws, so control never falls through to the group 1
      // check.
      if(group == 0) {
        // The switch has no default. A number added to group 0 without a matching case would leave
        // this block and, failing the group 1 test, reach return null.
        switch(localizedLayoutId) {
          // Every case follows one pattern. It compares the tag with the exact string for that
          // layout, returns a new binding built from component and view on a match, and throws
          // otherwise. The comparison calls equals on the literal, so a tag that is not a String,
          // or any suffix other than _0, fails and throws.
          case  LAYOUT_BASELOADSTATEFOOTERVIEWHOLDERITEM: {
            if ("layout/base_load_state_footer_view_holder_item_0".equals(tag)) {
              return new BaseLoadStateFooterViewHolderItemBinding(component, view);
            }
            // The received tag is passed into the exception message together with the layout name,
            // so a failure shows what the root view actually carried for this layout.
            throw new IllegalArgumentException(Strings.concat("The tag for base_load_state_footer_view_holder_item is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGADDWRITINGMARK: {
            if ("layout/dialog_add_writing_mark_0".equals(tag)) {
              // The object built for dialog_add_writing_mark is a CreateNewWritingMarkFragmentBinding. Code that
              // casts the result for this layout must cast it to that type.
              return new CreateNewWritingMarkFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_add_writing_mark is invalid. Received: ", tag));
          }
          // dialog_bottom_discount is built as a DiscountBinding, so code that casts the result
          // for this layout must cast to that class.
          case  LAYOUT_DIALOGBOTTOMDISCOUNT: {
            if ("layout/dialog_bottom_discount_0".equals(tag)) {
              return new DiscountBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_bottom_discount is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGBOTTOMEDITOR: {
            if ("layout/dialog_bottom_editor_0".equals(tag)) {
              return new DialogBottomEditorBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_bottom_editor is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGBOTTOMHOME: {
            if ("layout/dialog_bottom_home_0".equals(tag)) {
              return new DialogBottomHomeBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_bottom_home is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGEDITBIRTHDAY: {
            if ("layout/dialog_edit_birthday_0".equals(tag)) {
              return new DialogEditBirthdayBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_birthday is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGEDITGENDER: {
            if ("layout/dialog_edit_gender_0".equals(tag)) {
              return new DialogEditGenderBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_gender is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGEDITNAME: {
            if ("layout/dialog_edit_name_0".equals(tag)) {
              return new DialogEditNameBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_name is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGEDITPHONEEMAIL: {
            if ("layout/dialog_edit_phone_email_0".equals(tag)) {
              return new DialogEditPhoneEmailBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_phone_email is invalid. Received: ", tag));
          }
          // dialog_edit_province is built as a SettingsBinding. Code that casts the result for
          // this layout must use that type, not one named after the layout.
          case  LAYOUT_DIALOGEDITPROVINCE: {
            if ("layout/dialog_edit_province_0".equals(tag)) {
              return new SettingsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_province is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGEDITORADDLINK: {
            if ("layout/dialog_editor_add_link_0".equals(tag)) {
              return new DialogEditorAddLinkBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_editor_add_link is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGRESTOREDOCUMENTS: {
            if ("layout/dialog_restore_documents_0".equals(tag)) {
              return new DialogRestoreDocumentsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_restore_documents is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGUPLOADAUDIO: {
            if ("layout/dialog_upload_audio_0".equals(tag)) {
              return new DialogUploadAudioBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_upload_audio is invalid. Received: ", tag));
          }
          // dialog_upload_image is built as a DataBindingImpl, which is the type any cast of the
          // result for this layout must use.
          case  LAYOUT_DIALOGUPLOADIMAGE: {
            if ("layout/dialog_upload_image_0".equals(tag)) {
              return new DataBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for dialog_upload_image is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTBASECONTENT: {
            if ("layout/fragment_base_content_0".equals(tag)) {
              return new FragmentBaseContentBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_base_content is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTBASEDIALOGRECYCLER: {
            if ("layout/fragment_base_dialog_recycler_0".equals(tag)) {
              return new FragmentBaseDialogRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_base_dialog_recycler is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTBASEPAGINGRECYCLER: {
            if ("layout/fragment_base_paging_recycler_0".equals(tag)) {
              return new FragmentBasePagingRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_base_paging_recycler is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTBASERECYCLER: {
            if ("layout/fragment_base_recycler_0".equals(tag)) {
              return new FragmentBaseRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_base_recycler is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_change_password is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCHANGEUSERNAME: {
            if ("layout/fragment_change_username_0".equals(tag)) {
              return new FragmentChangeUsernameBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_change_username is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCONFIRMACCOUNT: {
            if ("layout/fragment_confirm_account_0".equals(tag)) {
              return new FragmentConfirmAccountBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_confirm_account is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTEDITOR: {
            if ("layout/fragment_editor_0".equals(tag)) {
              return new FragmentEditorBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_editor is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTFEEDBACK: {
            if ("layout/fragment_feedback_0".equals(tag)) {
              return new FragmentFeedbackBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_feedback is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTFORGETPASSWORD: {
            if ("layout/fragment_forget_password_0".equals(tag)) {
              return new FragmentForgetPasswordBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_forget_password is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTINVITE: {
            if ("layout/fragment_invite_0".equals(tag)) {
              return new FragmentInviteBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_invite is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPERSONALDATA: {
            if ("layout/fragment_personal_data_0".equals(tag)) {
              return new FragmentPersonalDataBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_personal_data is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNIN: {
            if ("layout/fragment_sign_in_0".equals(tag)) {
              return new FragmentSignInBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_sign_in is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNUP: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new FragmentSignUpBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_sign_up is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSPLASHCONTENT: {
            if ("layout/fragment_splash_content_0".equals(tag)) {
              return new FragmentSplashContentBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_splash_content is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTWEBVIEW: {
            if ("layout/fragment_webview_0".equals(tag)) {
              return new FragmentWebviewBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for fragment_webview is invalid. Received: ", tag));
          }
          case  LAYOUT_HEADERWRINTINGMARKS: {
            // The tag string keeps the layout's spelling header_wrinting_marks, while the class
            // built is HeaderWritingMarksBinding. Renaming either the layout or the string alone
            // would make this case throw.
            if ("layout/header_wrinting_marks_0".equals(tag)) {
              return new HeaderWritingMarksBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for header_wrinting_marks is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERARCHIVEITEM: {
            if ("layout/holder_archive_item_0".equals(tag)) {
              return new HolderArchiveItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_archive_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERCOMPAREITEM: {
            if ("layout/holder_compare_item_0".equals(tag)) {
              return new HolderCompareItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_compare_item is invalid. Received: ", tag));
          }
          // holder_discount_item is built as an InputBinding2, so casts of the result for this
          // layout must target that class.
          case  LAYOUT_HOLDERDISCOUNTITEM: {
            if ("layout/holder_discount_item_0".equals(tag)) {
              return new InputBinding2(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_discount_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDEREMPTYVIEW: {
            if ("layout/holder_empty_view_0".equals(tag)) {
              return new HolderEmptyViewBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_empty_view is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERHOMEHEADER: {
            if ("layout/holder_home_header_0".equals(tag)) {
              return new HolderHomeHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_home_header is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERHOMEITEM: {
            if ("layout/holder_home_item_0".equals(tag)) {
              return new HolderHomeItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_home_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERHOMESEARCHVIEW: {
            if ("layout/holder_home_search_view_0".equals(tag)) {
              return new HolderHomeSearchViewBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_home_search_view is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERMEDIAITEM: {
            if ("layout/holder_media_item_0".equals(tag)) {
              return new HolderMediaItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_media_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDEROWNWRITINGMARKSITEM: {
            if ("layout/holder_own_writing_marks_item_0".equals(tag)) {
              return new HolderOwnWritingMarksItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_own_writing_marks_item is invalid. Received: ", tag));
          }
          // holder_plan_item is built as a DescriptionBinding, which is the type code must cast
          // the result to for this layout.
          case  LAYOUT_HOLDERPLANITEM: {
            if ("layout/holder_plan_item_0".equals(tag)) {
              return new DescriptionBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_plan_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERPLANTIP: {
            if ("layout/holder_plan_tip_0".equals(tag)) {
              return new HolderPlanTipBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_plan_tip is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERPROFILEBUTTON: {
            if ("layout/holder_profile_button_0".equals(tag)) {
              return new HolderProfileButtonBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_profile_button is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERPROFILEIMAGE: {
            if ("layout/holder_profile_image_0".equals(tag)) {
              return new HolderProfileImageBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_profile_image is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERPROFILEITEM: {
            if ("layout/holder_profile_item_0".equals(tag)) {
              return new HolderProfileItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_profile_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERPURCHASEITEM: {
            if ("layout/holder_purchase_item_0".equals(tag)) {
              return new HolderPurchaseItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_purchase_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERPURCHASESUPPORTITEM: {
            if ("layout/holder_purchase_support_item_0".equals(tag)) {
              return new HolderPurchaseSupportItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_purchase_support_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERSETTINGMULTIVALUEITEM: {
            if ("layout/holder_setting_multi_value_item_0".equals(tag)) {
              return new HolderSettingMultiValueItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_setting_multi_value_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERSETTINGNUMERICITEM: {
            if ("layout/holder_setting_numeric_item_0".equals(tag)) {
              return new HolderSettingNumericItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_setting_numeric_item is invalid. Received: ", tag));
          }
          // holder_setting_profile, number 50, is the last case in group 0. Renumbering a layout
          // across the 50 boundary also means moving its case between the two switches.
          case  LAYOUT_HOLDERSETTINGPROFILE: {
            if ("layout/holder_setting_profile_0".equals(tag)) {
              return new HolderSettingProfileBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_setting_profile is invalid. Received: ", tag));
          }
        }
      }
      // Numbers 51 to 66 are matched here, from holder_setting_section through view_voice_stream.
      // A number in this range skips the first switch entirely, because its group is 1.
      if(group == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_HOLDERSETTINGSECTION: {
            if ("layout/holder_setting_section_0".equals(tag)) {
              return new HolderSettingSectionBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_setting_section is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERSETTINGSIMPLEITEM: {
            if ("layout/holder_setting_simple_item_0".equals(tag)) {
              return new HolderSettingSimpleItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_setting_simple_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERSETTINGSWITCHITEM: {
            if ("layout/holder_setting_switch_item_0".equals(tag)) {
              return new HolderSettingSwitchItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_setting_switch_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERSETTINGVERSION: {
            if ("layout/holder_setting_version_0".equals(tag)) {
              return new HolderSettingVersionBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_setting_version is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERSUBSCRIPTIONITEM: {
            if ("layout/holder_subscription_item_0".equals(tag)) {
              return new HolderSubscriptionItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_subscription_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERTRASHBINITEM: {
            if ("layout/holder_trash_bin_item_0".equals(tag)) {
              return new HolderTrashBinItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_trash_bin_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOLDERWRITINGMARKSITEM: {
            if ("layout/holder_writing_marks_item_0".equals(tag)) {
              return new HolderWritingMarksItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for holder_writing_marks_item is invalid. Received: ", tag));
          }
          case  LAYOUT_POPUPMENU: {
            if ("layout/popup_menu_0".equals(tag)) {
              return new PopupMenuBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for popup_menu is invalid. Received: ", tag));
          }
          case  LAYOUT_POPUPMENUITEM: {
            if ("layout/popup_menu_item_0".equals(tag)) {
              return new PopupMenuItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for popup_menu_item is invalid. Received: ", tag));
          }
          case  LAYOUT_VIEWCUSTOMEDITTEXT: {
            if ("layout/view_custom_edit_text_0".equals(tag)) {
              return new ViewCustomEditTextBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for view_custom_edit_text is invalid. Received: ", tag));
          }
          case  LAYOUT_VIEWKEYBOARD: {
            if ("layout/view_keyboard_0".equals(tag)) {
              return new ViewKeyboardBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for view_keyboard is invalid. Received: ", tag));
          }
          case  LAYOUT_VIEWONSCREENRECORDER: {
            if ("layout/view_on_screen_recorder_0".equals(tag)) {
              return new ViewOnScreenRecorderBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for view_on_screen_recorder is invalid. Received: ", tag));
          }
          case  LAYOUT_VIEWPROGRESSIVEBUTTON: {
            if ("layout/view_progressive_button_0".equals(tag)) {
              return new ViewProgressiveButtonBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for view_progressive_button is invalid. Received: ", tag));
          }
          case  LAYOUT_VIEWRECYCLERERROR: {
            if ("layout/view_recycler_error_0".equals(tag)) {
              return new ViewRecyclerErrorBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for view_recycler_error is invalid. Received: ", tag));
          }
          case  LAYOUT_VIEWVOICERECORD: {
            if ("layout/view_voice_record_0".equals(tag)) {
              return new ViewVoiceRecordBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for view_voice_record is invalid. Received: ", tag));
          }
          // view_voice_stream, number 66, is the last case. Any new layout numbered up to 100
          // would also belong in this switch.
          case  LAYOUT_VIEWVOICESTREAM: {
            if ("layout/view_voice_stream_0".equals(tag)) {
              return new ViewVoiceStreamBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for view_voice_stream is invalid. Received: ", tag));
          }
        }
      }
    }
    // Reached only for a layoutId missing from the lookup, because every number from 1 to 66 has a
    // case that returns or throws. Callers get null for layouts this mapper does not handle.
    return null;
  }

  /**
   * Overload for a layout whose root is several views, passed as an array. For a known layout it
   * checks the first view's tag and throws on null, as the single-view overload does. No case here
   * builds a binding, so every call that does not throw returns null, for known and unknown
   * layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the lookup runs, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for any key not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later elements of the array are never read. A null first
      // element would fail here, but only for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both after a tag check that passes and for unknown keys, so a null result does not
    // tell the two apart.
    return null;
  }

  /**
   * Turns a root tag such as "layout/fragment_base_content_0" into the layout's resource id, or 0
   * for a tag that names no layout of this app.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both checks must pass before the substring below can run. "layout/" is 7 characters and "_0"
    // is 2, and since the prefix ends in '/' and the suffix begins with '_', they cannot overlap.
    // Any tag that passes is therefore at least 9 characters long, so indexes 7 and length - 2 are
    // valid. Tags with another suffix, such as _1, return 0 here.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the prefix and suffix, then reads the field of R.layout with the remaining name as
      // an int, passing null as the instance. Example: "layout/popup_menu_0" has length 19,
      // substring(7, 17) gives "popup_menu", and the result is the same id put for
      // LAYOUT_POPUPMENU in the static block.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The app's layouts declare no binding variables, so no BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
