/*
 * Maps inflated Android layouts to their generated data-binding classes. A static table turns each
 * layout resource id into a case number from 1 to 19. getDataBinder then uses that number and the
 * root view's tag to pick the binding class, because several layouts have default, large and
 * xlarge variants with different classes. getLayoutId does the reverse lookup, from tag to
 * resource id, through a second static table. Static initializers fill both tables when the class
 * loads, before any lookup runs.
 */
package com.zalsalor.news.india.gujrati.newspaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityMainBinding;
import app.databinding.ActivityResetBinding;
import app.databinding.AddSourceBinding;
import app.databinding.AddNewspaperBindingImpl;
import app.databinding.FragmentAddNewspaperBinding;
import app.databinding.FragmentSettingXlargeBinding;
import app.databinding.FragmentShowNewsBinding;
import app.databinding.FragmentShowNewsDetailBinding;
import app.databinding.FragmentShowNewsDetailLargeBinding;
import app.databinding.FragmentShowNewsDetailXlargeBinding;
import app.databinding.FragmentWebViewBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.ItemBookmarkBinding;
import app.databinding.ListActivityBinding;
import app.databinding.ListBindingImpl;
import app.databinding.NewsCardAltBinding;
import app.databinding.NewsCardBinding;
import app.databinding.NewsCardCompactBinding;
import app.databinding.NewsItemBinding;
import app.databinding.NewsItemCompactBinding;
import app.databinding.NewspaperItemBindingImplA;
import app.databinding.NewspaperItemBindingImplB;
import app.databinding.NewspaperItemBindingImplC;
import app.databinding.RateUsDialogBinding;
import app.databinding.ReaderAltBinding;
import app.databinding.ReaderBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsBindingImplAlt;
import app.databinding.TitleCardBindingImplA;
import app.databinding.TitleCardBindingImplB;
import app.databinding.TitleCardBindingImplC;

/**
 * Every method is final, so a subclass cannot change how layouts or tags are resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the case numbers in getDataBinder's switch.
     * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout this
     * mapper does not handle. The capacity of 19 equals the number of entries put below.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(19);

    static {
        // Numbering starts at 1 because 0 is already the absent-key result. Each number must match
        // its case in getDataBinder, so renumbering or adding an entry means editing both places.
        LAYOUT_IDS.put(R.layout.activity_main, 1);
        LAYOUT_IDS.put(R.layout.activity_reset, 2);
        LAYOUT_IDS.put(R.layout.fragment_add_newspaper, 3);
        LAYOUT_IDS.put(R.layout.fragment_add_url_link_newspaper, 4);
        LAYOUT_IDS.put(R.layout.fragment_bookmark, 5);
        LAYOUT_IDS.put(R.layout.fragment_dialouge_box, 6);
        LAYOUT_IDS.put(R.layout.fragment_dialouge_box_developer, 7);
        LAYOUT_IDS.put(R.layout.fragment_news, 8);
        LAYOUT_IDS.put(R.layout.fragment_news_list, 9);
        LAYOUT_IDS.put(R.layout.fragment_newspaper, 10);
        LAYOUT_IDS.put(R.layout.fragment_setting, 11);
        LAYOUT_IDS.put(R.layout.fragment_show_news, 12);
        LAYOUT_IDS.put(R.layout.fragment_show_news_detail, 13);
        LAYOUT_IDS.put(R.layout.fragment_web_view, 14);
        LAYOUT_IDS.put(R.layout.item_bookmark, 15);
        LAYOUT_IDS.put(R.layout.item_news, 16);
        LAYOUT_IDS.put(R.layout.item_newspaper, 17);
        LAYOUT_IDS.put(R.layout.item_newspaper_add_delete, 18);
        LAYOUT_IDS.put(R.layout.rate_us_dialog, 19);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
        // For example, a view from R.layout.item_news gives 16, while an id missing from the table
        // gives 0 and falls through to the final return null.
        int localizedLayoutId = LAYOUT_IDS.get(id);
        // A positive value means the id is one of the 19 layouts in the table.
        if (localizedLayoutId > 0) {
            // The tag combines the resource folder and layout file name, and it is the only thing
            // that tells the variants of one layout id apart.
            Object tag = view.getTag();
            if (tag != null) {
                switch (localizedLayoutId) {
                    // Each case accepts only its own layout's tag strings and throws on anything
                    // else, so a view whose tag does not match the requested id fails at once
                    // instead of getting the wrong binding class.
                    case 1:
                        // equals is called on the literal, so a tag that is not a String simply
                        // fails the test and reaches the throw.
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBinding(component, view);
                        }
                        // The message names the layout and repeats the received tag, which shows
                        // which mismatched value arrived.
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_reset_0".equals(tag)) {
                            return new ActivityResetBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
                    case 3:
                        if ("layout/fragment_add_newspaper_0".equals(tag)) {
                            return new FragmentAddNewspaperBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_newspaper is invalid. Received: " + tag);
                    case 4:
                        if ("layout/fragment_add_url_link_newspaper_0".equals(tag)) {
                            return new AddSourceBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_url_link_newspaper is invalid. Received: " + tag);
                    case 5:
                        if ("layout/fragment_bookmark_0".equals(tag)) {
                            return new ListActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
                    case 6:
                        if ("layout/fragment_dialouge_box_0".equals(tag)) {
                            return new ReaderBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_dialouge_box is invalid. Received: " + tag);
                    case 7:
                        if ("layout/fragment_dialouge_box_developer_0".equals(tag)) {
                            return new ReaderAltBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_dialouge_box_developer is invalid. Received: " + tag);
                    case 8:
                        if ("layout/fragment_news_0".equals(tag)) {
                            return new HomeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                    case 9:
                        if ("layout/fragment_news_list_0".equals(tag)) {
                            return new ListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
                    case 10:
                        if ("layout/fragment_newspaper_0".equals(tag)) {
                            return new AddNewspaperBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_newspaper is invalid. Received: " + tag);
                    // fragment_setting has three variants with a class each. Every tag string is
                    // distinct, so the order of tests does not change the result, but each new
                    // resource variant needs a branch here and an entry in TAG_LAYOUT_IDS.
                    case 11:
                        if ("layout/fragment_setting_0".equals(tag)) {
                            return new SettingsBindingImpl(component, view);
                        }
                        if ("layout-xlarge/fragment_setting_0".equals(tag)) {
                            return new FragmentSettingXlargeBinding(component, view);
                        }
                        if ("layout-large/fragment_setting_0".equals(tag)) {
                            return new SettingsBindingImplAlt(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                    case 12:
                        if ("layout/fragment_show_news_0".equals(tag)) {
                            return new FragmentShowNewsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_show_news is invalid. Received: " + tag);
                    // For example, a view inflated from the large folder has the tag
                    // layout-large/fragment_show_news_detail_0, fails the first two tests and gets
                    // FragmentShowNewsDetailLargeBinding.
                    case 13:
                        if ("layout-xlarge/fragment_show_news_detail_0".equals(tag)) {
                            return new FragmentShowNewsDetailXlargeBinding(component, view);
                        }
                        if ("layout/fragment_show_news_detail_0".equals(tag)) {
                            return new FragmentShowNewsDetailBinding(component, view);
                        }
                        if ("layout-large/fragment_show_news_detail_0".equals(tag)) {
                            return new FragmentShowNewsDetailLargeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_show_news_detail is invalid. Received: " + tag);
                    case 14:
                        if ("layout/fragment_web_view_0".equals(tag)) {
                            return new FragmentWebViewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                    // Like item_news, item_newspaper and item_newspaper_add_delete, this layout
                    // chooses among three classes by the folder prefix of the tag.
                    case 15:
                        if ("layout/item_bookmark_0".equals(tag)) {
                            return new ItemBookmarkBinding(component, view);
                        }
                        if ("layout-large/item_bookmark_0".equals(tag)) {
                            return new NewsItemBinding(component, view);
                        }
                        if ("layout-xlarge/item_bookmark_0".equals(tag)) {
                            return new NewsItemCompactBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
                    case 16:
                        // The xlarge tag is tested first here, but the tags cannot overlap, so the
                        // order only changes how many comparisons run before a match.
                        if ("layout-xlarge/item_news_0".equals(tag)) {
                            return new NewsCardCompactBinding(component, view);
                        }
                        if ("layout/item_news_0".equals(tag)) {
                            return new NewsCardBinding(component, view);
                        }
                        if ("layout-large/item_news_0".equals(tag)) {
                            return new NewsCardAltBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                    case 17:
                        if ("layout-large/item_newspaper_0".equals(tag)) {
                            return new TitleCardBindingImplB(component, view);
                        }
                        if ("layout/item_newspaper_0".equals(tag)) {
                            return new TitleCardBindingImplA(component, view);
                        }
                        if ("layout-xlarge/item_newspaper_0".equals(tag)) {
                            return new TitleCardBindingImplC(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_newspaper is invalid. Received: " + tag);
                    case 18:
                        if ("layout-large/item_newspaper_add_delete_0".equals(tag)) {
                            return new NewspaperItemBindingImplB(component, view);
                        }
                        if ("layout-xlarge/item_newspaper_add_delete_0".equals(tag)) {
                            return new NewspaperItemBindingImplC(component, view);
                        }
                        if ("layout/item_newspaper_add_delete_0".equals(tag)) {
                            return new NewspaperItemBindingImplA(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_newspaper_add_delete is invalid. Received: " + tag);
                    case 19:
                        if ("layout/rate_us_dialog_0".equals(tag)) {
                            return new RateUsDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rate_us_dialog is invalid. Received: " + tag);
                    // Reached only if LAYOUT_IDS holds a number with no case, and that layout
                    // would then silently get null instead of a binding.
                    default:
                        return null;
                }
            }
            // Reached only for a layout in the table whose root view has no tag; without the tag
            // the class cannot be chosen.
            throw new RuntimeException("view must have a tag");
        }
        // An id outside LAYOUT_IDS is not a layout of this mapper, and null reports that without
        // throwing.
        return null;
    }

    /**
     * Returns null for every id, including those in LAYOUT_IDS.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
        // No layout of this app has a merge root, so none binds to several root views.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // The tag of a root view names its folder and layout, as in getDataBinder above.
        if (tag == null) {
            // A null tag gives 0, the same result as a tag that is not in the table.
            return 0;
        }
        // For example, layout/item_news_0 and layout-large/item_news_0 both give
        // R.layout.item_news, so all variants of one layout share a single id.
        Integer layoutId = TAG_LAYOUT_IDS.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException,
        // and turns it into 0.
        return layoutId == null ? 0 : layoutId;
    }

    /** Root-view tags (every variant, as getDataBinder compares them) to layout ids. */
    private static final java.util.HashMap<String, Integer> TAG_LAYOUT_IDS = new java.util.HashMap<>(31);

    static {
        // Must contain every tag string that getDataBinder compares. Its 31 entries are one per
        // variant, so a tag accepted there but missing here would give 0 in getLayoutId.
        TAG_LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        TAG_LAYOUT_IDS.put("layout/activity_reset_0", R.layout.activity_reset);
        TAG_LAYOUT_IDS.put("layout/fragment_add_newspaper_0", R.layout.fragment_add_newspaper);
        TAG_LAYOUT_IDS.put("layout/fragment_add_url_link_newspaper_0", R.layout.fragment_add_url_link_newspaper);
        TAG_LAYOUT_IDS.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
        TAG_LAYOUT_IDS.put("layout/fragment_dialouge_box_0", R.layout.fragment_dialouge_box);
        TAG_LAYOUT_IDS.put("layout/fragment_dialouge_box_developer_0", R.layout.fragment_dialouge_box_developer);
        TAG_LAYOUT_IDS.put("layout/fragment_news_0", R.layout.fragment_news);
        TAG_LAYOUT_IDS.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
        TAG_LAYOUT_IDS.put("layout/fragment_newspaper_0", R.layout.fragment_newspaper);
        TAG_LAYOUT_IDS.put("layout/fragment_setting_0", R.layout.fragment_setting);
        TAG_LAYOUT_IDS.put("layout-large/fragment_setting_0", R.layout.fragment_setting);
        TAG_LAYOUT_IDS.put("layout-xlarge/fragment_setting_0", R.layout.fragment_setting);
        TAG_LAYOUT_IDS.put("layout/fragment_show_news_0", R.layout.fragment_show_news);
        TAG_LAYOUT_IDS.put("layout/fragment_show_news_detail_0", R.layout.fragment_show_news_detail);
        TAG_LAYOUT_IDS.put("layout-large/fragment_show_news_detail_0", R.layout.fragment_show_news_detail);
        TAG_LAYOUT_IDS.put("layout-xlarge/fragment_show_news_detail_0", R.layout.fragment_show_news_detail);
        TAG_LAYOUT_IDS.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
        TAG_LAYOUT_IDS.put("layout/item_bookmark_0", R.layout.item_bookmark);
        TAG_LAYOUT_IDS.put("layout-large/item_bookmark_0", R.layout.item_bookmark);
        TAG_LAYOUT_IDS.put("layout-xlarge/item_bookmark_0", R.layout.item_bookmark);
        TAG_LAYOUT_IDS.put("layout/item_news_0", R.layout.item_news);
        TAG_LAYOUT_IDS.put("layout-large/item_news_0", R.layout.item_news);
        TAG_LAYOUT_IDS.put("layout-xlarge/item_news_0", R.layout.item_news);
        TAG_LAYOUT_IDS.put("layout/item_newspaper_0", R.layout.item_newspaper);
        TAG_LAYOUT_IDS.put("layout-large/item_newspaper_0", R.layout.item_newspaper);
        TAG_LAYOUT_IDS.put("layout-xlarge/item_newspaper_0", R.layout.item_newspaper);
        TAG_LAYOUT_IDS.put("layout/item_newspaper_add_delete_0", R.layout.item_newspaper_add_delete);
        TAG_LAYOUT_IDS.put("layout-large/item_newspaper_add_delete_0", R.layout.item_newspaper_add_delete);
        TAG_LAYOUT_IDS.put("layout-xlarge/item_newspaper_add_delete_0", R.layout.item_newspaper_add_delete);
        TAG_LAYOUT_IDS.put("layout/rate_us_dialog_0", R.layout.rate_us_dialog);
    }

    /**
     * Returns null for every id, so callers get no name for any binding variable.
     */
    @Override
    public final String convertBrIdToString(int id) {
        // No layout declares variables, so there is no BR id to name.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists the other mappers combined with this one. The app uses no binding adapters
        // library, so the list stays empty.
        return new ArrayList<>(1);
    }
}
