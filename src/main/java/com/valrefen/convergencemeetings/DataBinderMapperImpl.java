/*
 * Resolves a layout resource id and its root view to the generated data-binding class for this
 * module's six layouts. A static table turns each layout resource id into a small local constant,
 * and getDataBinder then checks the root view's tag against the one tag string expected for that
 * layout before building the binding. getLayoutId does the reverse, from tag string to layout
 * resource id, and convertBrIdToString turns BR property ids back into their names.
 * collectDependencies returns the mappers of the other modules this one depends on.
 */
package com.valrefen.convergencemeetings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergencemeetings.databinding.DrawerHeaderLayoutBindingImpl;
import com.valrefen.convergencemeetings.databinding.FragmentRecentmeetingsBindingImpl;
import com.valrefen.convergencemeetings.databinding.MeetingSecurityLayoutBindingImpl;
import com.valrefen.convergencemeetings.databinding.NavigationActivityTabBindingImpl;
import com.valrefen.convergencemeetings.databinding.NavigationDrawerActivityBindingImpl;
import com.valrefen.convergencemeetings.databinding.SearchActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean "layout not handled by this mapper".
   */
  private static final int LAYOUT_DRAWERHEADERLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTRECENTMEETINGS = 2;

  private static final int LAYOUT_MEETINGSECURITYLAYOUT = 3;

  private static final int LAYOUT_NAVIGATIONACTIVITYTAB = 4;

  private static final int LAYOUT_NAVIGATIONDRAWERACTIVITY = 5;

  private static final int LAYOUT_SEARCHACTIVITY = 6;

  /**
   * Maps a layout resource id to one of the six local constants above; the capacity matches the
   * six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header_layout, LAYOUT_DRAWERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recentmeetings, LAYOUT_FRAGMENTRECENTMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_security_layout, LAYOUT_MEETINGSECURITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_activity_tab, LAYOUT_NAVIGATIONACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_activity, LAYOUT_NAVIGATIONDRAWERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the whole block and returns null so that another
    // mapper can handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required: the layout is identified by comparing this tag, and a missing tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DRAWERHEADERLAYOUT: {
          // Only this exact tag string is accepted; any other tag for a known layout throws
          // IllegalArgumentException naming the tag received, and each case below follows the same
          // rule.
          if ("layout/drawer_header_layout_0".equals(tag)) {
            return new DrawerHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTMEETINGS: {
          if ("layout/fragment_recentmeetings_0".equals(tag)) {
            return new FragmentRecentmeetingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recentmeetings is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGSECURITYLAYOUT: {
          if ("layout/meeting_security_layout_0".equals(tag)) {
            return new MeetingSecurityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_security_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONACTIVITYTAB: {
          if ("layout/navigation_activity_tab_0".equals(tag)) {
            return new NavigationActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERACTIVITY: {
          if ("layout/navigation_drawer_activity_0".equals(tag)) {
            return new NavigationDrawerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no case builds a binding
    // from several root views, so the method returns null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example "layout/search_activity_0" gives R.layout.search_activity, while an unknown tag
    // gives null from the map and so 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 11 are not in the table, and SparseArray.get then returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.convergence.core.DataBinderMapperImpl());
    result.add(new com.valrefen.auth.DataBinderMapperImpl());
    result.add(new com.valrefen.convergence.agenda.DataBinderMapperImpl());
    result.add(new com.valrefen.convergence.common.DataBinderMapperImpl());
    result.add(new com.valrefen.convergence.home.DataBinderMapperImpl());
    result.add(new com.valrefen.logging.DataBinderMapperImpl());
    result.add(new com.valrefen.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is filled only when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the BR ids and values are the matching property names, with the same twelve entries
     * as BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.agenda, "agenda");
      sKeys.put(BR.agendaViewModel, "agendaViewModel");
      sKeys.put(BR.cardData, "cardData");
      sKeys.put(BR.cardProfile, "cardProfile");
      sKeys.put(BR.cardsViewModel, "cardsViewModel");
      sKeys.put(BR.email, "email");
      sKeys.put(BR.entryPoint, "entryPoint");
      sKeys.put(BR.fullName, "fullName");
      sKeys.put(BR.initials, "initials");
      sKeys.put(BR.profilePic, "profilePic");
      sKeys.put(BR.user, "user");
    }
  }

  /**
   * Keyed by tag string, this table runs the other way from INTERNAL_LAYOUT_ID_LOOKUP and gives
   * back the real layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/drawer_header_layout_0", R.layout.drawer_header_layout);
      sKeys.put("layout/fragment_recentmeetings_0", R.layout.fragment_recentmeetings);
      sKeys.put("layout/meeting_security_layout_0", R.layout.meeting_security_layout);
      sKeys.put("layout/navigation_activity_tab_0", R.layout.navigation_activity_tab);
      sKeys.put("layout/navigation_drawer_activity_0", R.layout.navigation_drawer_activity);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
    }
  }
}
