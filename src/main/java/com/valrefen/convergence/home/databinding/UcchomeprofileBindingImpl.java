/*
 * Binds a CardProfile onto a profile card: initials, header, subhead and support text fill four
 * TextViews, and two plain Views serve as top and bottom dividers switched by the showDivider
 * flag. The constructor collects the layout's nine views into an array, passes six to the
 * superclass, clears their tags and queues a first bind. Setting the profile through
 * setCardProfile or setVariable marks bit 0x1 dirty and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the instance lock and pushes every derived value to the
 * views in one pass.
 */
package com.valrefen.convergence.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.home.BR;
import com.valrefen.convergence.home.R;

public class UcchomeprofileBindingImpl extends UcchomeprofileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The thumbnail lands in slot 7 and the content container in slot 8 of the array
        // mapBindings fills, which must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_thumbnail, 7);
        sViewsWithIds.put(R.id.profile_content, 8);
    }
    /**
     * Root LinearLayout of the card, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Top divider, shown when showDivider is true.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Bottom divider, shown when showDivider is false.
     */
    @NonNull
    private final android.view.View mboundView3;

    public UcchomeprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array as slots 0 to 8, the highest slot used being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UcchomeprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The casts are passed by position, so their order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.profileInitial.setTag(null);
        this.profileSubhead.setTag(null);
        this.profileSupportText.setTag(null);
        this.profileTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Queues the first bind so the views reflect an unset profile before any setter is called.
        invalidateAll();
    }

    /**
     * Stores 0x2 rather than OR-ing it in, which drops no needed work because executeBindings
     * tests 0x3 and so reacts to this bit as well as to the profile bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidation or a setter call until executeBindings resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.cardProfile is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardProfile == variableId) {
            setCardProfile((com.valrefen.convergence.data.model.home.CardProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the dirty bit is set, so the rebind that follows reads the
     * new profile. Null is allowed: the texts become null, the subhead, title and support text
     * views go GONE, and the bottom divider shows.
     */
    @Override
    public void setCardProfile(@Nullable com.valrefen.convergence.data.model.home.CardProfile CardProfile) {
        this.mCardProfile = CardProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardProfile);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter called while the views update
     * marks new bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileTitleTextBinding = null;
        com.valrefen.convergence.data.model.home.ProfileSubhead profileSubheadBinding = null;
        boolean showDividers = false;
        com.valrefen.convergence.data.model.home.CardProfile cardProfile = mCardProfile;
        java.lang.String profileInitialTextBinding = null;
        boolean profileSubTextVisibility = false;
        int profileSubTextColor = 0;
        java.lang.String profileSubheadText = null;
        int profileTitleVisibility = 0;
        int topDividerVisibility = 0;
        int bottomDividerVisibility = 0;
        int profileSupportTextVisibility = 0;
        int profileSubheadVisibility = 0;
        java.lang.String profileSupportTextLabel = null;

        // 0x3 covers both the profile bit and the invalidate bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile, every local keeps its default: null strings, false booleans
                // and 0 ints.
                if (cardProfile != null) {
                    // read cardProfile.initials
                    profileInitialTextBinding = cardProfile.getInitials();
                    // read cardProfile.subhead
                    profileSubheadBinding = cardProfile.getSubhead();
                    // read cardProfile.showDivider
                    showDividers = cardProfile.getShowDivider();
                    // read cardProfile.header
                    profileTitleTextBinding = cardProfile.getHeader();
                    // read cardProfile.supportText
                    profileSupportTextLabel = cardProfile.getSupportText();
                }


                // Bits 0x4 through 0x2000 record which branch each condition took, but only in the
                // local copy; the later checks test only 0x3, so these bits do not change which
                // views are updated.
                if((dirtyFlags & 0x3L) != 0) {
                    if(showDividers) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null subhead leaves its text null and isUrl false, so the subhead view is
                // hidden and would use the card_text colour.
                if (profileSubheadBinding != null) {
                    // read cardProfile.subhead.text
                    profileSubheadText = profileSubheadBinding.getText();
                    // read cardProfile.subhead.isUrl
                    profileSubTextVisibility = profileSubheadBinding.isUrl();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(profileSubTextVisibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // read !cardProfile.showDivider ? View.VISIBLE : View.GONE
            bottomDividerVisibility = showDividers ? android.view.View.GONE : android.view.View.VISIBLE;
            // read cardProfile.showDivider ? View.VISIBLE : View.GONE
            topDividerVisibility = showDividers ? android.view.View.VISIBLE : android.view.View.GONE;
            // read cardProfile.subhead != null
            boolean cardProfileSubheadJavaLangObjectNull = false;
            // read cardProfile.header != null
            boolean cardProfileHeaderJavaLangObjectNull = false;
            // read cardProfile.supportText != null
            boolean cardProfileSupportTextJavaLangObjectNull = false;


            // Visibility depends only on null versus non-null, not on the string's content.
            cardProfileSubheadJavaLangObjectNull = (profileSubheadBinding) != (null);
            cardProfileHeaderJavaLangObjectNull = (profileTitleTextBinding) != (null);
            cardProfileSupportTextJavaLangObjectNull = (profileSupportTextLabel) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cardProfileSubheadJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardProfileHeaderJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardProfileSupportTextJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read cardProfile.subhead.isUrl ? @color/primary_color_500 : @color/card_text
            profileSubTextColor = profileSubTextVisibility ? getColorFromResource(this.profileSubhead, R.color.primary_color_500) : getColorFromResource(this.profileSubhead, R.color.card_text);

            // read cardProfile.subhead != null ? View.VISIBLE : View.GONE
            profileSubheadVisibility = cardProfileSubheadJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;

            // read cardProfile.header != null ? View.VISIBLE : View.GONE
            profileTitleVisibility = cardProfileHeaderJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            // read cardProfile.supportText != null ? View.VISIBLE : View.GONE
            profileSupportTextVisibility = cardProfileSupportTextJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All views are written together, so a change to any single profile property rewrites
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly one divider is visible at a time. For example, showDivider true gives top
            // VISIBLE and bottom GONE, and false gives the reverse.
            this.mboundView2.setVisibility(topDividerVisibility);
            this.mboundView3.setVisibility(bottomDividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInitial, profileInitialTextBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSubhead, profileSubheadText);
            // The colour is primary_color_500 when the subhead is a URL and card_text otherwise,
            // resolved through the subhead view's resources.
            this.profileSubhead.setTextColor(profileSubTextColor);
            this.profileSubhead.setVisibility(profileSubheadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSupportText, profileSupportTextLabel);
            this.profileSupportText.setVisibility(profileSupportTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTitle, profileTitleTextBinding);
            this.profileTitle.setVisibility(profileTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardProfile
        flag 1 (0x2L): null
        flag 2 (0x4L): !cardProfile.showDivider
        flag 3 (0x8L): cardProfile.showDivider
        flag 4 (0x10L): !cardProfile.showDivider
        flag 5 (0x20L): cardProfile.showDivider
        flag 6 (0x40L): cardProfile.supportText == null
        flag 7 (0x80L): cardProfile.supportText != null
        flag 8 (0x100L): cardProfile.subhead == null
        flag 9 (0x200L): cardProfile.subhead != null
        flag 10 (0x400L): !cardProfile.subhead.isUrl
        flag 11 (0x800L): cardProfile.subhead.isUrl
        flag 12 (0x1000L): cardProfile.header == null
        flag 13 (0x2000L): cardProfile.header != null
    flag mapping end*/
}
