/*
 * Turns the agenda module's layout resource ids and root view tags into binding instances. A
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant that
 * picks the switch case. The root view's tag must then equal that layout's "layout/<name>_0"
 * string before the matching BindingImpl is built. getLayoutId runs the reverse lookup from tag to
 * resource id, convertBrIdToString names BR ids, and collectDependencies lists the other modules'
 * mappers.
 */
package com.valrefen.convergence.agenda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.agenda.databinding.AgendaRecycleviewCellsBindingImpl;
import com.valrefen.convergence.agenda.databinding.AgendaShimmerBindingImpl;
import com.valrefen.convergence.agenda.databinding.FragmentMeetingsBindingImpl;
import com.valrefen.convergence.agenda.databinding.OverflowMenuBottomSheetAgendaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the agenda module's four layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key; 0 therefore means
   * the layout is not this module's.
   */
  private static final int LAYOUT_AGENDARECYCLEVIEWCELLS = 1;

  private static final int LAYOUT_AGENDASHIMMER = 2;

  private static final int LAYOUT_FRAGMENTMEETINGS = 3;

  private static final int LAYOUT_OVERFLOWMENUBOTTOMSHEETAGENDA = 4;

  /**
   * Filled once in the static block below; capacity 4 fits the four layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_recycleview_cells, LAYOUT_AGENDARECYCLEVIEWCELLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_shimmer, LAYOUT_AGENDASHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meetings, LAYOUT_FRAGMENTMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overflow_menu_bottom_sheet_agenda, LAYOUT_OVERFLOWMENUBOTTOMSHEETAGENDA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For one of these layouts a view with no tag is an error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AGENDARECYCLEVIEWCELLS: {
          // Example: the agenda_shimmer id maps to 2, and a root tagged "layout/agenda_shimmer_0"
          // yields AgendaShimmerBindingImpl; any other tag throws below.
          if ("layout/agenda_recycleview_cells_0".equals(tag)) {
            return new AgendaRecycleviewCellsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_recycleview_cells is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDASHIMMER: {
          if ("layout/agenda_shimmer_0".equals(tag)) {
            return new AgendaShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGS: {
          if ("layout/fragment_meetings_0".equals(tag)) {
            return new FragmentMeetingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meetings is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERFLOWMENUBOTTOMSHEETAGENDA: {
          if ("layout/overflow_menu_bottom_sheet_agenda_0".equals(tag)) {
            return new OverflowMenuBottomSheetAgendaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overflow_menu_bottom_sheet_agenda is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on null or empty input keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout's tag is only checked for presence; every path through this overload ends in
    // null.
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
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; unknown tags give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.convergence.core.DataBinderMapperImpl());
    result.add(new com.valrefen.auth.DataBinderMapperImpl());
    result.add(new com.valrefen.convergence.common.DataBinderMapperImpl());
    result.add(new com.valrefen.logging.DataBinderMapperImpl());
    result.add(new com.valrefen.network.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds four of BR's twelve names; for example 11 gives "user", while 3 (cardData) gives null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.agenda, "agenda");
      sKeys.put(BR.agendaViewModel, "agendaViewModel");
      sKeys.put(BR.user, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder: each tag string maps back to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/agenda_recycleview_cells_0", R.layout.agenda_recycleview_cells);
      sKeys.put("layout/agenda_shimmer_0", R.layout.agenda_shimmer);
      sKeys.put("layout/fragment_meetings_0", R.layout.fragment_meetings);
      sKeys.put("layout/overflow_menu_bottom_sheet_agenda_0", R.layout.overflow_menu_bottom_sheet_agenda);
    }
  }
}
