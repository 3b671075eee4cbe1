/*
 * Maps the five home-screen layout resources to their binding classes for Android data binding. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1
 * to 5, then the view's tag is checked against the expected "layout/<name>_0" string before the
 * matching binding is built. getLayoutId works in the reverse direction, from tag string to
 * resource id, and convertBrIdToString turns BR ids into property names. collectDependencies
 * returns the mappers of six other modules.
 */
package com.valrefen.convergence.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.home.databinding.UcchomecardBindingImpl;
import com.valrefen.convergence.home.databinding.UcchomecardcontainerBindingImpl;
import com.valrefen.convergence.home.databinding.UcchomecardshimmerBindingImpl;
import com.valrefen.convergence.home.databinding.UcchomeprofileBindingImpl;
import com.valrefen.convergence.home.databinding.UcchometabitemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's five.
   */
  private static final int LAYOUT_UCCHOMECARD = 1;

  private static final int LAYOUT_UCCHOMECARDCONTAINER = 2;

  private static final int LAYOUT_UCCHOMECARDSHIMMER = 3;

  private static final int LAYOUT_UCCHOMEPROFILE = 4;

  private static final int LAYOUT_UCCHOMETABITEM = 5;

  /**
   * Maps resource id to local code; sized for the five entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucchomecard, LAYOUT_UCCHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucchomecardcontainer, LAYOUT_UCCHOMECARDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucchomecardshimmer, LAYOUT_UCCHOMECARDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucchomeprofile, LAYOUT_UCCHOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucchometabitem, LAYOUT_UCCHOMETABITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips every check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on the root view throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UCCHOMECARD: {
          // Only the "_0" tag is accepted; any other tag, e.g. "layout/ucchomecard_1", throws
          // IllegalArgumentException.
          if ("layout/ucchomecard_0".equals(tag)) {
            return new UcchomecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucchomecard is invalid. Received: " + tag);
        }
        case  LAYOUT_UCCHOMECARDCONTAINER: {
          if ("layout/ucchomecardcontainer_0".equals(tag)) {
            return new UcchomecardcontainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucchomecardcontainer is invalid. Received: " + tag);
        }
        case  LAYOUT_UCCHOMECARDSHIMMER: {
          if ("layout/ucchomecardshimmer_0".equals(tag)) {
            return new UcchomecardshimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucchomecardshimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_UCCHOMEPROFILE: {
          if ("layout/ucchomeprofile_0".equals(tag)) {
            return new UcchomeprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucchomeprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_UCCHOMETABITEM: {
          if ("layout/ucchometabitem_0".equals(tag)) {
            return new UcchometabitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucchometabitem is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag throws, otherwise this overload
      // reaches return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for any tag absent from the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a missing key, and the ternary turns that into 0 instead of
    // unboxing null into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not registered in InnerBrLookup, e.g. BR.agenda (1) or BR.user (11).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, kept in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.convergence.core.DataBinderMapperImpl());
    result.add(new com.valrefen.auth.DataBinderMapperImpl());
    result.add(new com.valrefen.convergence.common.DataBinderMapperImpl());
    result.add(new com.valrefen.logging.DataBinderMapperImpl());
    result.add(new com.valrefen.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized only on first access to sKeys, so the JVM builds this
   * table lazily.
   */
  private static class InnerBrLookup {
    /**
     * Registers five of BR's twelve ids: _all, cardData, cardProfile, cardsViewModel and
     * entryPoint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.cardData, "cardData");
      sKeys.put(BR.cardProfile, "cardProfile");
      sKeys.put(BR.cardsViewModel, "cardsViewModel");
      sKeys.put(BR.entryPoint, "entryPoint");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder, mapping each tag string to its layout resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ucchomecard_0", com.valrefen.convergence.home.R.layout.ucchomecard);
      sKeys.put("layout/ucchomecardcontainer_0", com.valrefen.convergence.home.R.layout.ucchomecardcontainer);
      sKeys.put("layout/ucchomecardshimmer_0", com.valrefen.convergence.home.R.layout.ucchomecardshimmer);
      sKeys.put("layout/ucchomeprofile_0", com.valrefen.convergence.home.R.layout.ucchomeprofile);
      sKeys.put("layout/ucchometabitem_0", com.valrefen.convergence.home.R.layout.ucchometabitem);
    }
  }
}
