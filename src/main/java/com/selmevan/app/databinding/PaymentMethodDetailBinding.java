/*
 * Binds one payment-method row: a PaymentMethodDetail and seven Boolean or Float variables set the
 * row's title, subtitle, logo, close button, divider, a remark line, and the row's alpha and
 * clickability. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags, then runs a chain of checks on the method's
 * code string to decide whether the row is usable and which remark it shows. A view is written
 * only when the mask covering its inputs is set, and the constructor's invalidateAll makes the
 * first pass write every view.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.PaymentMethodDetail;

/**
 * The view fields written here (closeButton, root, icon, title, subtitle, divider) and the
 * m-prefixed variable fields come from PaymentMethodBottomBinding, whose constructor receives the
 * views mapped below.
 */
public class PaymentMethodDetailBinding extends PaymentMethodBottomBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings uses this table to place them
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container's id is mapped to slot 7, which the private constructor passes on as the
        // LinearLayout argument.
        sViewsWithIds.put(R.id.payment_method_detail_container, 7);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    // Bits 0x1-0x80 mark changed variables, 0x100 a full invalidation; the remaining bits of both
    // fields record which branches of the binding expressions have to be evaluated.
    private long mDirtyFlags = -1;
    /**
     * Both words start as -1, but the constructor's invalidateAll replaces them before any pass
     * runs.
     */
    private long mDirtyFlags_1 = -1;

    /**
     * mapBindings walks the root for 8 views and returns them in an array indexed by slot, which
     * the private constructor unpacks by position.
     */
    public PaymentMethodDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentMethodDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 7 hold the root ConstraintLayout, divider, icon, title, the remark TextView
        // kept here as mboundView4, subtitle, closeButton and the container. The 0 after root is
        // the number of observed local fields, matching onFieldChange, which reacts to none.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
        );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // The layout tags only serve mapBindings in finding these views, so they are cleared once
        // the views are held in fields.
        this.mboundView4.setTag(null);
        this.closeButton.setTag(null);
        this.root.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.divider.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings computes and writes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, and every variable mask tested in executeBindings (0x1ff, 0x1bf,
            // 0x1b4, 0x110) includes it, so the next pass rewrites every view.
            mDirtyFlags = 256;
            // The second word holds only branch bits derived during a pass, so it starts empty.
            mDirtyFlags_1 = 0;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is routed to the setter that notifies with the same id. An unknown id returns
        // false and changes nothing. A null value passes any cast, while a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (210 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (212 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (524 == variableId) {
            setDiscount((Float) variable);
        }
        else if (213 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (355 == variableId) {
            setPaymentMethod((PaymentMethodDetail) variable);
        }
        else if (211 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (193 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (209 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this order: store the field, set its bit under the lock, notify
     * listeners, then request a rebind. Here the bit is 0x1. For the "BOCPAY" code a false or null
     * value marks the method as not installed.
     */
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    /**
     * Bit 0x2. For the "PAYME" code a false or null value marks it as not installed. The
     * remark-text mask 0x1b4 omits this bit, so a change to this value alone leaves the text as it
     * was.
     */
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    /**
     * Bit 0x4. The amount compared against min_amount_limit for the "OCTOPUS" and "ATOME" codes;
     * safeUnbox turns null into 0.
     */
    @Override
    public void setDiscount(@Nullable Float Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }
    /**
     * Bit 0x8. For the "WECHATPAY" code a false or null value marks it as not installed.
     */
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    /**
     * Bit 0x10, the only variable bit in mask 0x110, so this setter alone (or invalidateAll)
     * rewrites the title, subtitle, logo, close button and divider.
     */
    @Override
    public void setPaymentMethod(@Nullable PaymentMethodDetail PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    /**
     * Bit 0x20. For the "OCTOPUS" code a false or null value marks it as not installed.
     */
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    /**
     * Bit 0x40. For the "GOOGLEPAY" code a false or null value disables the row. Only mask 0x1ff
     * includes this bit, so a change to it alone rewrites just the alpha and clickability.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Bit 0x80. For the "ATOME" code a false or null value marks it as not installed.
     */
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variable fields are copied once, so every later check in this pass sees the same
        // values even if a setter runs meanwhile.
        Boolean enabled = mEnabled;
        Boolean visible = mVisible;
        Float discount = mDiscount;
        Boolean expanded = mExpanded;
        PaymentMethodDetail paymentMethod = mPaymentMethod;
        Boolean checked = mChecked;
        Boolean selected = mSelected;
        Boolean showDivider = mShowDivider;
        boolean codeIsExistingCreditCard;
        boolean codeIsGooglePay;
        int viewVisibility;
        String logo;
        boolean notExistingCreditCard;
        int closeButtonVisibility;
        String name;
        boolean codeIsPayMe;
        String code;
        // 0x1ff covers the eight variable bits plus 0x100. With none set, the else branch gives
        // defaults that are never written, because each view write below is gated on one of these
        // masks.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x110 is the paymentMethod bit 0x10 plus full invalidation 0x100, so name and logo
            // are read only when the method itself changed.
            long paymentMethodFlags = dirtyFlags & 0x110L;
            if (paymentMethodFlags != 0L && paymentMethod != null) {
                name = paymentMethod.getName();
                logo = paymentMethod.getLogo();
            } else {
                name = null;
                logo = null;
            }
            // The code is read on any change, since every later availability check compares
            // against it.
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            } else {
                code = null;
            }
            if (paymentMethodFlags != 0L) {
                boolean codeIsCod;
                if (code != null) {
                    codeIsCod = code.equals("COD");
                } else {
                    codeIsCod = false;
                }
                if (paymentMethodFlags != 0L) {
                    // Bits above the variable bits record which side of each test was taken, so
                    // later blocks know which values they must compute. Here "COD" chooses between
                    // 262144 and 131072 in the second word.
                    dirtyFlags_1 |= codeIsCod ? 262144L : 131072L;
                }
                // "COD" removes the view with GONE. Every other code, and a null method,
                // leaves it VISIBLE.
                if (codeIsCod) {
                    viewVisibility = View.GONE;
                } else {
                    viewVisibility = View.VISIBLE;
                }
            } else {
                viewVisibility = View.VISIBLE;
            }
            // 0x1bf is 0x1ff without the selected bit 0x40.
            long creditCardFlags = dirtyFlags & 0x1bfL;
            if (creditCardFlags != 0L) {
                if (code != null) {
                    codeIsExistingCreditCard = code.equals("EXISTING_CREDIT_CARD");
                } else {
                    codeIsExistingCreditCard = false;
                }
                if (creditCardFlags != 0L) {
                    if (codeIsExistingCreditCard) {
                        // 0x1000 in the second word marks an existing card and later enables
                        // reading is_disabled() and the disabled-card remark check.
                        dirtyFlags_1 |= 0x1000L;
                    } else {
                        dirtyFlags_1 |= 0x800L;
                    }
                }
                if (paymentMethodFlags != 0L) {
                    notExistingCreditCard = !codeIsExistingCreditCard;
                    if (paymentMethodFlags != 0L) {
                        if (notExistingCreditCard) {
                            // A non-card method asks for its remark (0x100000) and a card for its
                            // masked number (0x80000); the block at the read of remark, disabled
                            // and maskedNumber tests exactly these bits.
                            dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                        }
                    }
                    // INVISIBLE rather than GONE keeps the close button's space in the layout.
                    // Only "EXISTING_CREDIT_CARD" makes it visible.
                    if (notExistingCreditCard) {
                        closeButtonVisibility = View.INVISIBLE;
                    } else {
                        closeButtonVisibility = View.VISIBLE;
                    }
                } else {
                    notExistingCreditCard = false;
                    closeButtonVisibility = View.VISIBLE;
                }
            } else {
                codeIsExistingCreditCard = false;
                notExistingCreditCard = false;
                closeButtonVisibility = View.VISIBLE;
            }
            if (code != null) {
                codeIsGooglePay = code.equals("GOOGLEPAY");
            } else {
                codeIsGooglePay = false;
            }
            if ((dirtyFlags & 0x1ffL) != 0L) {
                // 4294967296 is 0x100000000, the bit that enables reading selected for
                // "GOOGLEPAY"; 2147483648 records the other outcome.
                dirtyFlags |= codeIsGooglePay ? 4294967296L : 2147483648L;
            }
            // The "PAYME" test sets 0x100000000000 on a match and 0x80000000000 otherwise. The
            // second bit opens the "WECHATPAY" test and the next step of the remark-text chain.
            if ((dirtyFlags & 0x1b4L) != 0L) {
                if (code != null) {
                    codeIsPayMe = code.equals("PAYME");
                } else {
                    codeIsPayMe = false;
                }
                if ((dirtyFlags & 0xa000L) != 0L) {
                    dirtyFlags |= codeIsPayMe ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x1b4L) != 0L) {
                    if (codeIsPayMe) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                codeIsPayMe = false;
            }
        } else {
            codeIsGooglePay = false;
            name = null;
            closeButtonVisibility = View.VISIBLE;
            notExistingCreditCard = false;
            logo = null;
            codeIsPayMe = false;
            code = null;
            codeIsExistingCreditCard = false;
            viewVisibility = View.VISIBLE;
        }
        boolean disabled;
        String maskedNumber;
        String remark;
        // Only methods whose branch bits asked for remark, masked number or card state reach these
        // getters; otherwise all three stay empty.
        if ((dirtyFlags & 0x180000L) == 0L && (dirtyFlags_1 & 0x1000L) == 0L) {
            remark = null;
            disabled = false;
            maskedNumber = null;
        } else {
            if ((dirtyFlags & 0x100000L) != 0L && paymentMethod != null) {
                remark = paymentMethod.getRemark();
            } else {
                remark = null;
            }
            if ((dirtyFlags_1 & 0x1000L) != 0L && paymentMethod != null) {
                disabled = paymentMethod.is_disabled();
            } else {
                disabled = false;
            }
            if ((dirtyFlags & 0x80000L) != 0L && paymentMethod != null) {
                maskedNumber = paymentMethod.getMaskedNumber();
            } else {
                maskedNumber = null;
            }
        }
        boolean googlePayNotReady;
        // safeUnbox turns a null Boolean into false, so a null selected also counts as not ready.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            googlePayNotReady = !ViewDataBinding.safeUnbox(selected);
        } else {
            googlePayNotReady = false;
        }
        // Existing cards show their masked number, every other method its remark.
        String detailText;
        if ((dirtyFlags & 0x110L) != 0L) {
            detailText = notExistingCreditCard ? remark : maskedNumber;
        } else {
            detailText = null;
        }
        long googlePayFlags = dirtyFlags & 0x1ffL;
        // The not-ready result survives only for "GOOGLEPAY". Its false outcome sets 0x2000000,
        // which later triggers a second read of is_disabled().
        if (googlePayFlags != 0L) {
            if (!codeIsGooglePay) {
                googlePayNotReady = false;
            }
            if (googlePayFlags != 0L) {
                dirtyFlags |= googlePayNotReady ? 67108864L : 33554432L;
            }
        } else {
            googlePayNotReady = false;
        }
        long cardDisabledFlags = dirtyFlags & 0x1bfL;
        boolean existingCardDisabled;
        // True only for an "EXISTING_CREDIT_CARD" whose is_disabled() is true. That outcome sets
        // 0x400 in the second word, which asks for the remark check below.
        if (cardDisabledFlags != 0L) {
            if (codeIsExistingCreditCard) {
                existingCardDisabled = disabled;
            } else {
                existingCardDisabled = false;
            }
            if (cardDisabledFlags != 0L) {
                if (existingCardDisabled) {
                    dirtyFlags_1 |= 0x400L;
                } else {
                    dirtyFlags_1 |= 0x200L;
                }
            }
        } else {
            existingCardDisabled = false;
        }
        long disabledReadFlags = dirtyFlags & 0x2000000L;
        int hasRemark;
        if (disabledReadFlags == 0L && (dirtyFlags_1 & 0x400L) == 0L) {
            hasRemark = 0;
        } else {
            if ((dirtyFlags_1 & 0x400L) != 0L) {
                if (paymentMethod != null) {
                    remark = paymentMethod.getRemark();
                }
                // Only an empty remark string makes hasRemark 0; a null remark passes this test
                // and counts as present.
                if (!"".equals(remark)) {
                    hasRemark = 1;
                } else {
                    hasRemark = 0;
                }
            } else {
                hasRemark = 0;
            }
            // Reads is_disabled() again when the not-ready branch bit is set, so disabled holds
            // the card state before the Google Pay result is added.
            if (disabledReadFlags != 0L && paymentMethod != null) {
                disabled = paymentMethod.is_disabled();
            }
        }
        // disabled becomes is_disabled() OR googlePayNotReady. For example, a "GOOGLEPAY" method
        // with selected false gives true here even though its own disabled state was never read.
        long disabledFlags = dirtyFlags & 0x1ffL;
        if (disabledFlags != 0L) {
            if (googlePayNotReady) {
                disabled = true;
            }
            if (disabledFlags != 0L) {
                if (disabled) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            disabled = false;
        }
        // A remark only counts for a disabled existing card; every other method drops it to 0
        // here.
        long remarkFlags = dirtyFlags & 0x1bfL;
        if (remarkFlags != 0L) {
            if (!existingCardDisabled) {
                hasRemark = 0;
            }
            if (remarkFlags != 0L) {
                dirtyFlags |= hasRemark != 0 ? 65536L : 32768L;
            }
        } else {
            hasRemark = 0;
        }
        // 0xa000 joins 0x2000 (not disabled) and 0x8000 (no remark). The "PAYME" test is rerun
        // here because the earlier test ran only under mask 0x1b4, so code may need fetching
        // again.
        long payMeFlags = 0xa000L & dirtyFlags;
        if (payMeFlags != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                codeIsPayMe = code.equals("PAYME");
            }
            if (payMeFlags != 0L) {
                dirtyFlags |= codeIsPayMe ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x1b4L) != 0L) {
                if (codeIsPayMe) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean payMeNotInstalled;
        // visible is read only when the "PAYME" match bit 0x400000000 is set.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            payMeNotInstalled = !ViewDataBinding.safeUnbox(visible);
        } else {
            payMeNotInstalled = false;
        }
        boolean codeIsWeChatPay;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                codeIsWeChatPay = code.equals("WECHATPAY");
            } else {
                codeIsWeChatPay = false;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlags_1 & 0x2000L) != 0L) {
                dirtyFlags |= codeIsWeChatPay ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (codeIsWeChatPay) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            codeIsWeChatPay = false;
        }
        // Clears the PayMe result unless the code really is "PAYME".
        if ((dirtyFlags & 0xa000L) == 0L || !codeIsPayMe) {
            payMeNotInstalled = false;
        }
        long payMeCombinedFlags = dirtyFlags & 0x1ffL;
        boolean disabledOrPayMeMissing;
        // Starts the dimming chain: disabled OR PayMe missing. The WeChat, BOC Pay, Octopus and
        // Atome results are ORed in later, and the final result drives alpha and clickability.
        if (payMeCombinedFlags != 0L) {
            if (disabled) {
                disabledOrPayMeMissing = true;
            } else {
                disabledOrPayMeMissing = payMeNotInstalled;
            }
            if (payMeCombinedFlags != 0L) {
                if (disabledOrPayMeMissing) {
                    dirtyFlags_1 |= 0x4000L;
                } else {
                    dirtyFlags_1 |= 0x2000L;
                }
            }
        } else {
            disabledOrPayMeMissing = false;
        }
        long payMeRemarkFlags = dirtyFlags & 0x1bfL;
        if (payMeRemarkFlags != 0L) {
            // payMeNotInstalled is reused here to start the remark chain: hasRemark OR PayMe
            // missing. It has the same steps as the dimming chain, but it begins from hasRemark
            // instead of disabled. A Google Pay row that is not ready is dimmed but does not show
            // the remark line.
            if (hasRemark != 0) {
                payMeNotInstalled = true;
            }
            if (payMeRemarkFlags != 0L) {
                if (payMeNotInstalled) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            payMeNotInstalled = false;
        }
        // The "WECHATPAY" test is repeated for the branches reached only after the PayMe step,
        // since the earlier test ran only when the not-PAYME bit was set.
        long weChatFlags = dirtyFlags & 0x2000000000L;
        if (weChatFlags != 0L || (dirtyFlags_1 & 0x2000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                codeIsWeChatPay = code.equals("WECHATPAY");
            }
            if (weChatFlags != 0L || (dirtyFlags_1 & 0x2000L) != 0L) {
                dirtyFlags |= codeIsWeChatPay ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (codeIsWeChatPay) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        boolean weChatNotInstalled;
        // expanded is read only when the "WECHATPAY" match bit 0x40000000 is set.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            weChatNotInstalled = !ViewDataBinding.safeUnbox(expanded);
        } else {
            weChatNotInstalled = false;
        }
        boolean codeIsBocPay;
        // The "BOCPAY" test runs only on the not-WECHATPAY branch (0x8000000000); its miss bit
        // 0x20000000000000 opens the Octopus test.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                codeIsBocPay = code.equals("BOCPAY");
            } else {
                codeIsBocPay = false;
            }
            if ((dirtyFlags & 0x200200000000000L) != 0L) {
                dirtyFlags |= codeIsBocPay ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (codeIsBocPay) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        } else {
            codeIsBocPay = false;
        }
        // Clears the WeChat result unless the code is "WECHATPAY".
        if ((dirtyFlags & 0x2000000000L) == 0L && (dirtyFlags_1 & 0x2000L) == 0L || !codeIsWeChatPay) {
            weChatNotInstalled = false;
        }
        // Remark chain step: the prior result OR WeChat missing.
        long weChatRemarkFlags = dirtyFlags & 0x1bfL;
        boolean remarkOrWeChatMissing;
        if (weChatRemarkFlags != 0L) {
            if (payMeNotInstalled) {
                remarkOrWeChatMissing = true;
            } else {
                remarkOrWeChatMissing = weChatNotInstalled;
            }
            if (weChatRemarkFlags != 0L) {
                dirtyFlags |= remarkOrWeChatMissing ? 70368744177664L : 35184372088832L;
            }
        } else {
            remarkOrWeChatMissing = false;
        }
        long weChatCombinedFlags = dirtyFlags & 0x1ffL;
        if (weChatCombinedFlags != 0L) {
            // weChatNotInstalled is reused for the dimming chain: disabled OR PayMe OR WeChat
            // missing.
            if (disabledOrPayMeMissing) {
                weChatNotInstalled = true;
            }
            if (weChatCombinedFlags != 0L) {
                dirtyFlags |= weChatNotInstalled ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            weChatNotInstalled = false;
        }
        // Reruns the "BOCPAY" test on branches that reach it only through later bits.
        long bocPayFlags = dirtyFlags & 0x200200000000000L;
        if (bocPayFlags != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                codeIsBocPay = code.equals("BOCPAY");
            }
            if (bocPayFlags != 0L) {
                dirtyFlags |= codeIsBocPay ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (codeIsBocPay) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        boolean bocPayNotInstalled;
        // enabled is read only when the "BOCPAY" match bit 0x1000000000 is set.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            bocPayNotInstalled = !ViewDataBinding.safeUnbox(enabled);
        } else {
            bocPayNotInstalled = false;
        }
        // The "OCTOPUS" test runs only after a "BOCPAY" miss. A match sets 0x400, which is tested
        // before checked is read.
        long octopusFlags = dirtyFlags & 0x20000000000000L;
        boolean codeIsOctopus;
        if (octopusFlags != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                codeIsOctopus = code.equals("OCTOPUS");
            } else {
                codeIsOctopus = false;
            }
            if (octopusFlags != 0L) {
                if (codeIsOctopus) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L || (dirtyFlags_1 & 0x80000L) != 0L) {
                if (codeIsOctopus) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                dirtyFlags_1 |= codeIsOctopus ? 256L : 128L;
            }
        } else {
            codeIsOctopus = false;
        }
        // Clears the BOC Pay result unless the code is "BOCPAY".
        if ((dirtyFlags & 0x200200000000000L) == 0L || !codeIsBocPay) {
            bocPayNotInstalled = false;
        }
        // Remark chain step. A true result goes to bit 1 of the second word and a false one to the
        // top bit of the first word; both open the Octopus step.
        long bocPayRemarkFlags = dirtyFlags & 0x1bfL;
        boolean remarkOrBocPayMissing;
        if (bocPayRemarkFlags != 0L) {
            if (remarkOrWeChatMissing) {
                remarkOrBocPayMissing = true;
            } else {
                remarkOrBocPayMissing = bocPayNotInstalled;
            }
            if (bocPayRemarkFlags != 0L) {
                if (remarkOrBocPayMissing) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        } else {
            remarkOrBocPayMissing = false;
        }
        long bocPayCombinedFlags = dirtyFlags & 0x1ffL;
        if (bocPayCombinedFlags != 0L) {
            // bocPayNotInstalled is reused for the dimming chain, which now covers every check
            // through BOC Pay.
            if (weChatNotInstalled) {
                bocPayNotInstalled = true;
            }
            if (bocPayCombinedFlags != 0L) {
                if (bocPayNotInstalled) {
                    dirtyFlags_1 |= 0x100000L;
                } else {
                    dirtyFlags_1 |= 0x80000L;
                }
            }
        } else {
            bocPayNotInstalled = false;
        }
        // Reruns the "OCTOPUS" test for branches that reach it only through the remark or dimming
        // bits just set.
        if ((dirtyFlags & 0x8000000000000000L) != 0L || (dirtyFlags_1 & 0x80000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                codeIsOctopus = code.equals("OCTOPUS");
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (codeIsOctopus) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L || (dirtyFlags_1 & 0x80000L) != 0L) {
                if (codeIsOctopus) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                dirtyFlags_1 |= codeIsOctopus ? 256L : 128L;
            }
        }
        String minAmountLimit;
        boolean belowMinAmount;
        if ((dirtyFlags_1 & 0x100L) != 0L) {
            // A null discount becomes 0. Float.parseFloat throws if the limit string is null or
            // not a number, so a method reaching this comparison needs a numeric min_amount_limit.
            // For example, a discount of 80.0 against "100" gives 80 < 100, so it is below the
            // minimum.
            float amount = ViewDataBinding.safeUnbox(discount);
            if (paymentMethod != null) {
                minAmountLimit = paymentMethod.getMin_amount_limit();
            } else {
                minAmountLimit = null;
            }
            if (amount < Float.parseFloat(minAmountLimit)) {
                belowMinAmount = true;
            } else {
                belowMinAmount = false;
            }
        } else {
            belowMinAmount = false;
            minAmountLimit = null;
        }
        boolean octopusNotInstalled;
        if ((dirtyFlags & 0x400L) == 0L && (dirtyFlags_1 & 4L) == 0L) {
            octopusNotInstalled = false;
        } else {
            // For "OCTOPUS", a false or null checked means not installed.
            octopusNotInstalled = !ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags_1 & 4L) != 0L) {
                dirtyFlags |= octopusNotInstalled ? 268435456L : 134217728L;
            }
        }
        // The install remark takes priority: when it applies, the 0x1000000000000000 branch is
        // taken, and only the 0x800000000000000 branch goes on to the min-amount remark.
        long octopusInstallFlags = dirtyFlags & 0x20000000000000L;
        boolean showOctopusInstallRemark;
        if (octopusInstallFlags != 0L) {
            if (codeIsOctopus) {
                showOctopusInstallRemark = octopusNotInstalled;
            } else {
                showOctopusInstallRemark = false;
            }
            if (octopusInstallFlags != 0L) {
                if (showOctopusInstallRemark) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        } else {
            showOctopusInstallRemark = false;
        }
        // The same minimum-amount comparison again, for branches that reached it only through the
        // Octopus install bits.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            float amount = ViewDataBinding.safeUnbox(discount);
            if (paymentMethod != null) {
                minAmountLimit = paymentMethod.getMin_amount_limit();
            }
            if (amount < Float.parseFloat(minAmountLimit)) {
                belowMinAmount = true;
            } else {
                belowMinAmount = false;
            }
        }
        boolean octopusUnavailable;
        // Octopus is unavailable if not installed OR below the minimum amount.
        if ((dirtyFlags_1 & 4L) != 0L) {
            if (octopusNotInstalled) {
                octopusUnavailable = true;
            } else {
                octopusUnavailable = belowMinAmount;
            }
        } else {
            octopusUnavailable = false;
        }
        // The min-amount remark is shown only for an installed "OCTOPUS" whose amount is below the
        // limit.
        long octopusMinAmountFlags = dirtyFlags & 0x800000000000000L;
        boolean showOctopusMinAmountRemark;
        if (octopusMinAmountFlags != 0L) {
            if (codeIsOctopus) {
                showOctopusMinAmountRemark = belowMinAmount;
            } else {
                showOctopusMinAmountRemark = false;
            }
            if (octopusMinAmountFlags != 0L) {
                if (showOctopusMinAmountRemark) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        } else {
            showOctopusMinAmountRemark = false;
        }
        // Clears the Octopus result unless the code is "OCTOPUS".
        if ((dirtyFlags & 0x8000000000000000L) == 0L && (dirtyFlags_1 & 0x80000L) == 0L || !codeIsOctopus) {
            octopusUnavailable = false;
        }
        // Remark chain step: the prior result OR Octopus unavailable.
        long octopusRemarkFlags = dirtyFlags & 0x1bfL;
        boolean remarkOrOctopusUnavailable;
        if (octopusRemarkFlags != 0L) {
            if (remarkOrBocPayMissing) {
                remarkOrOctopusUnavailable = true;
            } else {
                remarkOrOctopusUnavailable = octopusUnavailable;
            }
            if (octopusRemarkFlags != 0L) {
                dirtyFlags |= remarkOrOctopusUnavailable ? 72057594037927936L : 36028797018963968L;
            }
        } else {
            remarkOrOctopusUnavailable = false;
        }
        long octopusCombinedFlags = dirtyFlags & 0x1ffL;
        if (octopusCombinedFlags != 0L) {
            // octopusUnavailable is reused for the dimming chain and now covers every check except
            // Atome.
            if (bocPayNotInstalled) {
                octopusUnavailable = true;
            }
            if (octopusCombinedFlags != 0L) {
                dirtyFlags |= octopusUnavailable ? 4398046511104L : 2199023255552L;
            }
        } else {
            octopusUnavailable = false;
        }
        String remarkText;
        boolean codeIsAtome;
        if ((dirtyFlags & 0x86020000000000L) != 0L) {
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (paymentMethod != null) {
                    minAmountLimit = paymentMethod.getMin_amount_limit();
                }
                // The raw limit string fills the format. With a limit of "100", the Octopus
                // min-amount text shows 100 as given, without parsing.
                remarkText = String.format(mboundView4.getResources().getString(R.string.payment_octopus_under_min_amount_limit_remark),
                        minAmountLimit);
            } else {
                remarkText = null;
            }
            // The "ATOME" test runs only on branches that passed every earlier code check.
            if ((dirtyFlags & 0x82020000000000L) != 0L) {
                if (paymentMethod != null) {
                    code = paymentMethod.getCode();
                }
                if (code != null) {
                    codeIsAtome = code.equals("ATOME");
                } else {
                    codeIsAtome = false;
                }
                if ((dirtyFlags & 0x80020000000000L) != 0L) {
                    dirtyFlags |= codeIsAtome ? 16777216L : 8388608L;
                }
                if ((dirtyFlags_1 & 8L) != 0L) {
                    dirtyFlags |= codeIsAtome ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x2000000000000L) != 0L) {
                    dirtyFlags |= codeIsAtome ? 4611686018427387904L : 2305843009213693952L;
                }
            } else {
                codeIsAtome = false;
            }
        } else {
            remarkText = null;
            codeIsAtome = false;
        }
        // The minimum-amount comparison repeated for the Atome branches.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            float amount = ViewDataBinding.safeUnbox(discount);
            if (paymentMethod != null) {
                minAmountLimit = paymentMethod.getMin_amount_limit();
            }
            if (amount < Float.parseFloat(minAmountLimit)) {
                belowMinAmount = true;
            } else {
                belowMinAmount = false;
            }
        }
        boolean atomeNotInstalled;
        if ((dirtyFlags & 0x4000000001000000L) != 0L) {
            // For "ATOME", a false or null showDivider means not installed.
            atomeNotInstalled = !ViewDataBinding.safeUnbox(showDivider);
            if ((dirtyFlags & 0x1000000L) != 0L) {
                dirtyFlags_1 |= atomeNotInstalled ? 64L : 32L;
            }
        } else {
            atomeNotInstalled = false;
        }
        // As with Octopus, the Atome install remark takes priority; the other outcome (bit 8 of
        // the second word) leads to the min-amount remark.
        long atomeInstallFlags = dirtyFlags & 0x2000000000000L;
        boolean showAtomeInstallRemark;
        if (atomeInstallFlags != 0L) {
            if (codeIsAtome) {
                showAtomeInstallRemark = atomeNotInstalled;
            } else {
                showAtomeInstallRemark = false;
            }
            if (atomeInstallFlags != 0L) {
                if (showAtomeInstallRemark) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 8L;
                }
            }
        } else {
            showAtomeInstallRemark = false;
        }
        // The minimum-amount comparison, repeated once more, feeds the Atome min-amount remark
        // below.
        if ((dirtyFlags_1 & 0x20L) != 0L) {
            float amount = ViewDataBinding.safeUnbox(discount);
            if (paymentMethod != null) {
                minAmountLimit = paymentMethod.getMin_amount_limit();
            }
            if (amount < Float.parseFloat(minAmountLimit)) {
                belowMinAmount = true;
            } else {
                belowMinAmount = false;
            }
        }
        // The Atome min-amount remark is shown only for an installed "ATOME" whose amount is below
        // the limit.
        long atomeMinAmountFlags = dirtyFlags_1 & 8L;
        boolean showAtomeMinAmountRemark;
        if (atomeMinAmountFlags != 0L) {
            if (codeIsAtome) {
                showAtomeMinAmountRemark = belowMinAmount;
            } else {
                showAtomeMinAmountRemark = false;
            }
            if (atomeMinAmountFlags != 0L) {
                dirtyFlags |= showAtomeMinAmountRemark ? 4194304L : 2097152L;
            }
        } else {
            showAtomeMinAmountRemark = false;
        }
        // belowMinAmount is reused as Atome unavailable: not installed OR below the minimum.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (atomeNotInstalled) {
                belowMinAmount = true;
            }
        } else {
            belowMinAmount = false;
        }
        // Clears the Atome result unless the code is "ATOME".
        if ((dirtyFlags & 0x80020000000000L) == 0L || !codeIsAtome) {
            belowMinAmount = false;
        }
        // An unavailable method is dimmed and cannot be clicked.
        long alphaFlags = dirtyFlags & 0x1ffL;
        boolean clickable;
        float alpha;
        // dimmed joins the full dimming chain with the Atome result. For example, an
        // "EXISTING_CREDIT_CARD" with is_disabled() true gets alpha 0.5 and is not clickable.
        if (alphaFlags != 0L) {
            boolean dimmed;
            if (octopusUnavailable) {
                dimmed = true;
            } else {
                dimmed = belowMinAmount;
            }
            if (alphaFlags != 0L) {
                long flagsWithAlpha;
                long clickableFlag;
                if (dimmed) {
                    flagsWithAlpha = dirtyFlags | 0x1000L;
                    clickableFlag = 281474976710656L;
                } else {
                    flagsWithAlpha = dirtyFlags | 0x800L;
                    clickableFlag = 140737488355328L;
                }
                dirtyFlags = flagsWithAlpha | clickableFlag;
            }
            clickable = !dimmed;
            alpha = dimmed ? 0.5F : 1.0F;
        } else {
            // These defaults are never applied, because the write to root is gated on the same
            // 0x1ff mask.
            clickable = false;
            alpha = 0.0F;
        }
        long visibilityFlags = dirtyFlags & 0x1bfL;
        int remarkVisibility;
        if (visibilityFlags != 0L) {
            // belowMinAmount is reused again as the show flag for the remark line, set by the
            // remark chain or Atome being unavailable; otherwise the line is GONE. A disabled card
            // whose remark reads "card expired" therefore shows that remark.
            if (remarkOrOctopusUnavailable) {
                belowMinAmount = true;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags_1 |= belowMinAmount ? 65536L : 32768L;
            }
            if (!belowMinAmount) {
                remarkVisibility = View.GONE;
            } else {
                remarkVisibility = View.VISIBLE;
            }
        } else {
            remarkVisibility = View.VISIBLE;
        }
        String atomeRemark;
        // Refetches the remark for the plain-remark branch and builds the Atome min-amount text
        // from the limit; if paymentMethod is null, the limit fetched earlier is used.
        if ((dirtyFlags & 0x600000L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L && paymentMethod != null) {
                remark = paymentMethod.getRemark();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                String minAmount = paymentMethod != null ? paymentMethod.getMin_amount_limit() : minAmountLimit;
                atomeRemark = String.format(mboundView4.getResources().getString(R.string.payment_atome_under_min_amount_limit_remark), minAmount);
            } else {
                atomeRemark = null;
            }
        } else {
            atomeRemark = null;
        }
        // The remark text is built inside out, with each later step overriding the one before:
        // remark, Atome min amount, Atome install, Octopus min amount, Octopus install, BOC Pay,
        // WeChat Pay, PayMe. An else branch empties the text whenever its branch bit is unset.
        if ((dirtyFlags_1 & 8L) != 0L) {
            if (!showAtomeMinAmountRemark) {
                atomeRemark = remark;
            }
        } else {
            atomeRemark = null;
        }
        // A missing Atome install replaces any remark or min-amount text.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (showAtomeInstallRemark) {
                atomeRemark = mboundView4.getResources().getString(R.string.payment_atome_non_install_remark);
            }
        } else {
            atomeRemark = null;
        }
        // The Octopus min-amount text, when it applies, replaces everything built so far;
        // otherwise the Atome result passes through.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (!showOctopusMinAmountRemark) {
                remarkText = atomeRemark;
            }
        } else {
            remarkText = null;
        }
        // A missing Octopus install replaces the min-amount text.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (showOctopusInstallRemark) {
                remarkText = mboundView4.getResources().getString(R.string.payment_octopus_non_install_remark);
            }
        } else {
            remarkText = null;
        }
        // For "BOCPAY" the text is always its non-install string. The line itself is shown only if
        // the remark chain says so.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (codeIsBocPay) {
                remarkText = mboundView4.getResources().getString(R.string.payment_boc_pay_non_install_remark);
            }
        } else {
            remarkText = null;
        }
        // The same rule for "WECHATPAY".
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (codeIsWeChatPay) {
                remarkText = mboundView4.getResources().getString(R.string.payment_wechat_non_install_remark);
            }
        } else {
            remarkText = null;
        }
        // 0x1b4 covers invalidation, showDivider, checked, paymentMethod and discount; for "PAYME"
        // the non-install string wins.
        long textFlags = dirtyFlags & 0x1b4L;
        if (textFlags != 0L) {
            if (codeIsPayMe) {
                remarkText = mboundView4.getResources().getString(R.string.payment_payme_non_install_remark);
            }
        } else {
            remarkText = null;
        }
        // The text and the visibility of the remark line are written under different masks, so
        // either may change without the other.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, remarkText);
        }
        if (visibilityFlags != 0L) {
            this.mboundView4.setVisibility(remarkVisibility);
        }
        // Everything in this block depends only on the method itself, hence mask 0x110.
        if ((dirtyFlags & 0x110L) != 0L) {
            this.closeButton.setVisibility(closeButtonVisibility);
            // Passes the method's logo string to the app's image helper with a null third
            // argument.
            ViewBindingAdapters.bindImageUrl(this.icon, logo, null);
            TextViewBindingAdapter.setText(this.title, name);
            TextViewBindingAdapter.setText(this.subtitle, detailText);
            this.divider.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // View.setAlpha exists only from API 11, so older builds skip it; clickability is set
            // on every API level.
            if (getBuildSdkInt() >= 11) {
                this.root.setAlpha(alpha);
            }
            this.root.setClickable(clickable);
        }
    }

    /**
     * No observable fields are registered, so returning false means no field change ever triggers
     * a rebind; only the setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
