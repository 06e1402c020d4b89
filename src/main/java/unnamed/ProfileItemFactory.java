/*
 * Builds lists of ListItem2 entries in one of two shapes, picked by the mode fixed in the
 * constructor. Mode 0, from the constructor taking a LanguageAccentSource, yields three fixed
 * entries followed by a header and two language and accent choices that are built once and cached.
 * Mode 1, from the constructor taking ProfileItemUtils and UserPreferences, turns a Resource
 * holding a ProfileDto into avatar, field, header and divider rows. The fields cache and source
 * hold different types per mode and are cast at each use, so each method must read them only in
 * the mode they were set for.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemFactory extends BaseItemsProvider {
    /**
     * Mode 0: the ArrayList of cached language and accent items. Mode 1: the UserPreferences that
     * supplies the avatar token.
     */
    public final Object cache;
    /**
     * 0 or 1, fixed by whichever constructor ran; both switch statements send any value other than
     * 0 to the profile branch.
     */
    public final int mode;
    public final ResourcesProvider resourcesProvider;
    public final Object source;

    /**
     * Sets mode 0 and starts with an empty cache that getLanguageAccentItems fills on first use.
     */
    public ProfileItemFactory(ResourcesProvider resourcesProvider, LanguageAccentSource languageAccentSource) {
        this.mode = 0;
        this.resourcesProvider = resourcesProvider;
        this.source = languageAccentSource;
        this.cache = new ArrayList();
    }

    @Override // unnamed.BaseItemsProvider
    public ArrayList map(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "objects");
                ArrayList<ListItem2> arrayList = new ArrayList<>();
                // These three entries are created anew on each call; only the trailing language
                // and accent items are shared between calls.
                arrayList.add(new TitledItem(ItemType.Text.INSTANCE, this.resourcesProvider.getString(2131952311)));
                arrayList.add(new TitledItem(new ItemType.Navigation(), this.resourcesProvider.getString(2131952315)));
                arrayList.add(new TitledItem(new ItemType.Toggle(true), this.resourcesProvider.getString(2131952261)));
                arrayList.addAll(getLanguageAccentItems());
                return arrayList;
            default:
                Intrinsics.checkNotNullParameter(obj, "objects");
                ArrayList<ListItem2> arrayList2 = new ArrayList<>();
                // Anything other than a Resource whose data is a ProfileDto yields an empty list
                // rather than an error.
                if (obj instanceof Resource) {
                    Object data = ((Resource) obj).getData();
                    if (data instanceof ProfileDto) {
                        ProfileDto profileDto = (ProfileDto) data;
                        // The avatar row pairs the image from the DTO with the token from
                        // UserPreferences.
                        arrayList2.add(new AvatarItem(profileDto.getAvatar(), ((UserPreferences) this.cache).getToken(), false));
                        arrayList2.add(new ProfileFieldItem(this.resourcesProvider.getString(2131951871), profileDto.getFirst_name(), profileDto.getLast_name(), 0));
                        arrayList2.add(new ProfileFieldItem(this.resourcesProvider.getString(2131952186), profileDto.getMobile_number(), "", 1));
                        arrayList2.add(new ProfileFieldItem(this.resourcesProvider.getString(2131951805), profileDto.getEmail(), "", 2));
                        arrayList2.add(new HeaderItem(this.resourcesProvider.getString(2131952097)));
                        // A null birth year becomes an empty string through formatInteger, while
                        // 1990 becomes "1990".
                        arrayList2.add(new ProfileFieldItem(this.resourcesProvider.getString(2131951675), formatInteger(profileDto.getBirthday_year()), "", 3));
                        arrayList2.add(new ProfileFieldItem(this.resourcesProvider.getString(2131951902), profileDto.getGender(), "", 4));
                        String string = this.resourcesProvider.getString(2131952208);
                        String province = profileDto.getProvince();
                        // Province, accent and education level arrive as strings holding numeric
                        // ids: null is shown as null, while a non-numeric string makes
                        // Integer.parseInt throw NumberFormatException out of map.
                        String provinceNameById = province == null ? null : ((ProfileItemUtils) this.source).getProvinceNameById(Integer.parseInt(province));
                        // The trailing int on each field row does not follow list order here:
                        // province gets 6 and accent, added next, gets 5.
                        arrayList2.add(new ProfileFieldItem(string, provinceNameById, "", 6));
                        String string2 = this.resourcesProvider.getString(2131951643);
                        String accent = profileDto.getAccent();
                        String accentNameById = accent == null ? null : ((ProfileItemUtils) this.source).getAccentNameById(Integer.parseInt(accent));
                        arrayList2.add(new ProfileFieldItem(string2, accentNameById, "", 5));
                        String string3 = this.resourcesProvider.getString(2131951804);
                        String education_level = profileDto.getEducation_level();
                        String educationLevelNameById = education_level == null ? null : ((ProfileItemUtils) this.source).getEducationLevelNameById(Integer.parseInt(education_level));
                        arrayList2.add(new ProfileFieldItem(string3, educationLevelNameById, "", 7));
                        arrayList2.add(new DividerItem());
                    }
                }
                return arrayList2;
        }
    }

    /**
     * Returns the decimal text of num, or an empty string for null.
     */
    public String formatInteger(Integer num) {
        String str = "";
        if (num != null) {
            String num2 = num.toString();
            if (num2 != null) {
                str = num2;
            }
        }
        return str;
    }

    /**
     * Both modes behave the same: after the null checks they return a new LayoutIdProvider,
     * ignoring obj and type.
     */
    @Override // unnamed.BaseItemsProvider
    public ListItem2 map(Object obj, HomeRecyclerFragment.SortType type) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "objects");
                Intrinsics.checkNotNullParameter(type, "storetype");
                return new LayoutIdProvider();
            default:
                Intrinsics.checkNotNullParameter(obj, "objects");
                Intrinsics.checkNotNullParameter(type, "storetype");
                return new LayoutIdProvider();
        }
    }

    /**
     * Mode 0 only: in mode 1 cache is a UserPreferences and the cast to ArrayList throws
     * ClassCastException. The three items are created on the first call and the same list instance
     * is returned afterwards, so a caller that modifies it changes every later result.
     */
    public ArrayList<ListItem2> getLanguageAccentItems() {
        if (((ArrayList) this.cache).isEmpty()) {
            ((ArrayList) this.cache).add(new HeaderItem(this.resourcesProvider.getString(2131951666)));
            ((ArrayList) this.cache).add(new ChoiceItem(this.resourcesProvider.getString(2131952202), ((LanguageAccentSource) this.source).getLanguageName(), "LANG", Integer.valueOf(((LanguageAccentSource) this.source).getLanguageId())));
            ((ArrayList) this.cache).add(new ChoiceItem(this.resourcesProvider.getString(2131952199), ((LanguageAccentSource) this.source).getAccents(), "ACCENT", Integer.valueOf(((LanguageAccentSource) this.source).getAccentId())));
        }
        return (ArrayList) this.cache;
    }

    /**
     * Sets mode 1; cache now holds the UserPreferences and source the ProfileItemUtils, which the
     * profile branch of map casts back.
     */
    public ProfileItemFactory(ResourcesProvider resourcesProvider, ProfileItemUtils profileItemUtils, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.mode = 1;
        this.resourcesProvider = resourcesProvider;
        this.source = profileItemUtils;
        this.cache = userPreferences;
    }
}
