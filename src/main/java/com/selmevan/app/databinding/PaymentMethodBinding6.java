/*
 * Binds one payment-method row: from a PaymentMethodDetail and seven Boolean or Float flags it
 * sets the row's icon, title, subtitle, divider, back button, remark text and visibility, and the
 * container's alpha and clickability. Each setter stores its value, sets one bit in dirtyFlags,
 * notifies the property and asks for a rebind. executeBindings then takes and clears the pending
 * bits under the lock. It works out only the outputs those bits touch. As it decides each case it
 * ORs extra branch bits into its local copies, and later steps read those bits to choose which
 * values to compute.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.PaymentMethodDetail;

/**
 * Low bits of dirtyFlags mark changed inputs: 1 clickable, 2 expanded, 4 rating, 8 enabled, 16
 * paymentMethod, 32 selectable, 64 checked, 128 visible, 256 full invalidation. Higher bits only
 * steer a single executeBindings pass.
 */
public class PaymentMethodBinding6 extends ItemPaymentMethodBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 256 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;
    /**
     * Second word of branch bits for the same pass. Setters never touch it, and invalidateAll
     * clears it.
     */
    private long dirtyFlags2 = -1L;
    /**
     * Slot 4 of the bindings array. The super call does not receive it, so this class keeps it and
     * is the only place that sets its text and visibility.
     */
    @NonNull
    private final TextView remarkText;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The detail container goes to slot 7, which the constructor hands to the superclass as
        // its LinearLayout argument.
        viewsWithIds.put(R.id.payment_method_detail_container, 7);
    }

    public PaymentMethodBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root view, and the private constructor below
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    /**
     * The stored value only feeds the Google Pay test, negated: null or false makes a GOOGLEPAY
     * row unusable. Bit 64 lies outside the 0x1bf remark-visibility mask and the 0x1b4 text mask,
     * so a change here only rebinds alpha and clickability.
     */
    @Override
    public void setChecked(@Nullable Boolean isChecked) {
        this.checked = isChecked;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        // The same id that setVariable routes to this setter.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * The stored value is negated into the Atome not-installed test, so null or false makes an
     * ATOME row dimmed and shows the Atome non-install remark. The parameter name does not match
     * that effect.
     */
    @Override
    public void setVisible(@Nullable Boolean isHidden) {
        this.visible = isHidden;
        synchronized(this) {
            this.dirtyFlags |= 128L;
        }

        notifyPropertyChanged(209);
        super.requestRebind();
    }

    /**
     * Runs the row's case analysis. Every intermediate value is computed only when a pending or
     * branch bit says a bound output needs it; otherwise it falls back to null, false, 0 or
     * VISIBLE, and the final view writes are each gated by their own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Reads and clears both words in one locked step so a setter running meanwhile either
        // lands in this pass or leaves its bit for the next one. Bits ORed into the locals later
        // are never written back.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }

        // Local mapping by use: clickable gates BOC Pay, expanded gates PayMe, rating is the
        // amount compared with minimums, enabled gates WeChat Pay, selectable gates Octopus,
        // checked gates Google Pay, visible gates Atome.
        Boolean isAvailable = this.clickable;
        Boolean isInstallable = this.expanded;
        Float amount = this.rating;
        Boolean isSelectable = this.enabled;
        PaymentMethodDetail paymentMethod = this.paymentMethod;
        Boolean isClickableBoolean = this.selectable;
        Boolean isChecked = this.checked;
        Boolean isVisible = this.visible;
        boolean isExistingCreditCard;
        boolean isGooglePay;
        int dividerVisibility;
        String logo;
        boolean notExistingCreditCard;
        int backVisibility;
        String name;
        boolean isPayMe;
        String code;
        // 0x1ff covers all nine input bits, so this branch runs for any change. The else branch
        // gives neutral defaults.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x110 means the payment method changed or a full invalidation happened, the only
            // cases that can change name, logo and the code-based layout choices.
            if ((dirtyFlags & 0x110L) != 0L && paymentMethod != null) {
                name = paymentMethod.getName();
                logo = paymentMethod.getLogo();
            } else {
                name = null;
                logo = null;
            }
            // The code is read for any change because every method-specific rule below compares it
            // against fixed code strings.
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            } else {
                code = null;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                boolean isCod;
                if (code != null) {
                    isCod = code.equals("COD");
                } else {
                    isCod = false;
                }
                if ((dirtyFlags & 0x110L) != 0L) {
                    // These dirtyFlags2 bits record the COD outcome only for this pass; no later
                    // step tests them.
                    dirtyFlags2 |= isCod ? 0x40000L : 0x20000L;
                }
                if (isCod) {
                    // COD rows hide the divider.
                    dividerVisibility = View.GONE;
                } else {
                    dividerVisibility = View.VISIBLE;
                }
            } else {
                dividerVisibility = View.VISIBLE;
            }
            // 0x1bf is every input except checked. The existing-card result feeds remark
            // visibility and the disabled chain, which do not depend on the Google Pay flag.
            if ((dirtyFlags & 0x1bfL) != 0L) {
                if (code != null) {
                    isExistingCreditCard = code.equals("EXISTING_CREDIT_CARD");
                } else {
                    isExistingCreditCard = false;
                }
                if ((dirtyFlags & 0x1bfL) != 0L) {
                    if (isExistingCreditCard) {
                        dirtyFlags2 |= 0x1000L;
                    } else {
                        dirtyFlags2 |= 0x800L;
                    }
                }
                // Chooses which subtitle source to fetch later: bit 0x100000 requests the remark,
                // bit 0x80000 requests the masked card number.
                if ((dirtyFlags & 0x110L) != 0L) {
                    notExistingCreditCard = !isExistingCreditCard;
                    if ((dirtyFlags & 0x110L) != 0L) {
                        if (notExistingCreditCard) {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                        }
                    }
                    if (notExistingCreditCard) {
                        // The back button keeps its layout space. It is
                        // shown only for existing credit cards.
                        backVisibility = View.INVISIBLE;
                    } else {
                        backVisibility = View.VISIBLE;
                    }
                } else {
                    notExistingCreditCard = false;
                    backVisibility = View.VISIBLE;
                }
            } else {
                isExistingCreditCard = false;
                notExistingCreditCard = false;
                backVisibility = View.VISIBLE;
            }
            if (code != null) {
                isGooglePay = code.equals("GOOGLEPAY");
            } else {
                isGooglePay = false;
            }
            // Bit 0x100000000 asks for the checked flag to be tested. Bit 0x80000000 means the
            // code is not GOOGLEPAY.
            if ((dirtyFlags & 0x1ffL) != 0L) {
                dirtyFlags |= isGooglePay ? 0x100000000L : 0x80000000L;
            }
            // 0x1b4 covers rating, paymentMethod, selectable, visible and full invalidation, the
            // inputs the remark text depends on.
            if ((dirtyFlags & 0x1b4L) != 0L) {
                if (code != null) {
                    isPayMe = code.equals("PAYME");
                } else {
                    isPayMe = false;
                }
                // At this point the 0x2000 and 0x4000 disabled-branch bits are not yet set in the
                // local copy, so this test does not pass here. The same PayMe check runs again
                // after those bits exist.
                if ((dirtyFlags & 0xa000L) != 0L) {
                    dirtyFlags |= isPayMe ? 0x400000000L : 0x200000000L;
                }
                // Bit 0x100000000000 marks a PayMe row. Bit 0x80000000000 sends evaluation on to
                // the WeChat Pay checks.
                if ((dirtyFlags & 0x1b4L) != 0L) {
                    if (isPayMe) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                isPayMe = false;
            }
        } else {
            isGooglePay = false;
            name = null;
            backVisibility = View.VISIBLE;
            notExistingCreditCard = false;
            logo = null;
            isPayMe = false;
            code = null;
            isExistingCreditCard = false;
            dividerVisibility = View.VISIBLE;
        }
        boolean disabled;
        String maskedNumber;
        String remark;
        // Remark, masked number and the disabled flag are fetched only when an earlier branch bit
        // asked for them. An existing card needs the disabled flag, a subtitle needs the remark or
        // the number.
        if ((dirtyFlags & 0x180000L) == 0L && (dirtyFlags2 & 0x1000L) == 0L) {
            remark = null;
            disabled = false;
            maskedNumber = null;
        } else {
            if ((dirtyFlags & 0x100000L) != 0L && paymentMethod != null) {
                remark = paymentMethod.getRemark();
            } else {
                remark = null;
            }
            if ((dirtyFlags2 & 0x1000L) != 0L && paymentMethod != null) {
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
        boolean googlePayUnavailable;
        // Only reached when the code is GOOGLEPAY. A null or false checked value unboxes to false,
        // so googlePayUnavailable becomes true.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            googlePayUnavailable = !safeUnbox(isChecked);
        } else {
            googlePayUnavailable = false;
        }
        // Existing cards show their masked number, other methods their remark
        String subtitleText;
        if ((dirtyFlags & 0x110L) != 0L) {
            subtitleText = notExistingCreditCard ? remark : maskedNumber;
        } else {
            subtitleText = null;
        }
        // Clears the Google Pay result for every other code. The bit chosen here decides whether
        // is_disabled is read below: 0x2000000 when Google Pay is not blocking the row.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if (!isGooglePay) {
                googlePayUnavailable = false;
            }
            if ((dirtyFlags & 0x1ffL) != 0L) {
                dirtyFlags |= googlePayUnavailable ? 0x4000000L : 0x2000000L;
            }
        } else {
            googlePayUnavailable = false;
        }
        boolean disabledExistingCard;
        // True only for an existing credit card whose detail reports is_disabled. Its bit 0x400
        // decides whether the remark's emptiness is checked.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if (isExistingCreditCard) {
                disabledExistingCard = disabled;
            } else {
                disabledExistingCard = false;
            }
            if ((dirtyFlags & 0x1bfL) != 0L) {
                if (disabledExistingCard) {
                    dirtyFlags2 |= 0x400L;
                } else {
                    dirtyFlags2 |= 0x200L;
                }
            }
        } else {
            disabledExistingCard = false;
        }
        int hasRemark;
        // hasRemark is an int flag, 0 or 1. It becomes 1 only for a disabled existing card with a
        // non-empty remark.
        if ((dirtyFlags & 0x2000000L) == 0L && (dirtyFlags2 & 0x400L) == 0L) {
            hasRemark = 0;
        } else {
            if ((dirtyFlags2 & 0x400L) != 0L) {
                // Re-read here because the earlier remark fetch only happened for rows that are
                // not existing cards.
                if (paymentMethod != null) {
                    remark = paymentMethod.getRemark();
                }
                if (remark != null && !remark.isEmpty()) {
                    hasRemark = 1;
                } else {
                    hasRemark = 0;
                }
            } else {
                hasRemark = 0;
            }
            // is_disabled is read when Google Pay is not already blocking the row. For example, a
            // non-Google-Pay method with is_disabled true ends with disabled true.
            if ((dirtyFlags & 0x2000000L) != 0L && paymentMethod != null) {
                disabled = paymentMethod.is_disabled();
            }
        }
        // disabled becomes googlePayUnavailable OR is_disabled. Bits 0x2000 and 0x4000 record
        // which side holds for the PayMe check below.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if (googlePayUnavailable) {
                disabled = true;
            }
            if ((dirtyFlags & 0x1ffL) != 0L) {
                if (disabled) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            disabled = false;
        }
        // Zeroes hasRemark unless the row is a disabled existing card, then records it with bit
        // 0x10000 or 0x8000.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if (!disabledExistingCard) {
                hasRemark = 0;
            }
            if ((dirtyFlags & 0x1bfL) != 0L) {
                dirtyFlags |= hasRemark != 0 ? 0x10000L : 0x8000L;
            }
        } else {
            hasRemark = 0;
        }
        // The PayMe check again, now that the 0xa000 bits exist. The code and isPayMe are
        // refreshed because the earlier check may have been skipped.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                isPayMe = code.equals("PAYME");
            }
            if ((dirtyFlags & 0xa000L) != 0L) {
                dirtyFlags |= isPayMe ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x1b4L) != 0L) {
                if (isPayMe) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean payMeUnavailable;
        // For a PayMe row, a null or false expanded value makes the method unusable.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            payMeUnavailable = !safeUnbox(isInstallable);
        } else {
            payMeUnavailable = false;
        }
        boolean isWeChatPay;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                isWeChatPay = code.equals("WECHATPAY");
            } else {
                isWeChatPay = false;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlags2 & 0x2000L) != 0L) {
                dirtyFlags |= isWeChatPay ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (isWeChatPay) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            isWeChatPay = false;
        }
        // Outside a PayMe row, or when the check did not run, the PayMe result is cleared so it
        // cannot leak into other codes.
        if ((dirtyFlags & 0xa000L) == 0L || !isPayMe) {
            payMeUnavailable = false;
        }
        boolean disabledWithPayMe;
        // Start of the dimming chain: each later step ORs one more method-specific failure into
        // the previous result. Bit 0x2000 or 0x4000 in dirtyFlags2 records it for the WeChat Pay
        // check.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if (disabled) {
                disabledWithPayMe = true;
            } else {
                disabledWithPayMe = payMeUnavailable;
            }
            if ((dirtyFlags & 0x1ffL) != 0L) {
                if (disabledWithPayMe) {
                    dirtyFlags2 |= 0x4000L;
                } else {
                    dirtyFlags2 |= 0x2000L;
                }
            }
        } else {
            disabledWithPayMe = false;
        }
        // From here payMeUnavailable holds the remark-visibility chain: a disabled existing card
        // with a remark, or an unusable PayMe row.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if (hasRemark != 0) {
                payMeUnavailable = true;
            }
            if ((dirtyFlags & 0x1bfL) != 0L) {
                if (payMeUnavailable) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            payMeUnavailable = false;
        }
        // The WeChat Pay check again, now that the dirtyFlags2 bit 0x2000 from the dimming chain
        // can be set.
        if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlags2 & 0x2000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                isWeChatPay = code.equals("WECHATPAY");
            }
            if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlags2 & 0x2000L) != 0L) {
                dirtyFlags |= isWeChatPay ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (isWeChatPay) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        boolean weChatPayUnavailable;
        // For a WeChat Pay row, a null or false enabled value makes the method unusable.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            weChatPayUnavailable = !safeUnbox(isSelectable);
        } else {
            weChatPayUnavailable = false;
        }
        boolean isBocPay;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                isBocPay = code.equals("BOCPAY");
            } else {
                isBocPay = false;
            }
            if ((dirtyFlags & 0x200200000000000L) != 0L) {
                dirtyFlags |= isBocPay ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (isBocPay) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        } else {
            isBocPay = false;
        }
        // Clears the WeChat Pay result unless this row is WeChat Pay and the check ran.
        if ((dirtyFlags & 0x2000000000L) == 0L && (dirtyFlags2 & 0x2000L) == 0L || !isWeChatPay) {
            weChatPayUnavailable = false;
        }
        boolean remarkWithWeChatPay;
        // Remark chain extended: visible so far, or WeChat Pay unusable.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if (payMeUnavailable) {
                remarkWithWeChatPay = true;
            } else {
                remarkWithWeChatPay = weChatPayUnavailable;
            }
            if ((dirtyFlags & 0x1bfL) != 0L) {
                dirtyFlags |= remarkWithWeChatPay ? 0x400000000000L : 0x200000000000L;
            }
        } else {
            remarkWithWeChatPay = false;
        }
        // Dimming chain extended: weChatPayUnavailable now means disabled, PayMe unusable or
        // WeChat Pay unusable.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if (disabledWithPayMe) {
                weChatPayUnavailable = true;
            }
            if ((dirtyFlags & 0x1ffL) != 0L) {
                dirtyFlags |= weChatPayUnavailable ? 0x400000000000000L : 0x200000000000000L;
            }
        } else {
            weChatPayUnavailable = false;
        }
        // The BOC Pay check again, now that the 0x200200000000000 bits from both chains are set.
        if ((dirtyFlags & 0x200200000000000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                isBocPay = code.equals("BOCPAY");
            }
            if ((dirtyFlags & 0x200200000000000L) != 0L) {
                dirtyFlags |= isBocPay ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (isBocPay) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        boolean bocPayUnavailable;
        // For a BOC Pay row, a null or false clickable value makes the method unusable.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            bocPayUnavailable = !safeUnbox(isAvailable);
        } else {
            bocPayUnavailable = false;
        }
        boolean isOctopus;
        // Bit 0x20000000000000 is only set for rows that are none of PayMe, WeChat Pay or BOC Pay,
        // so Octopus is tested last among those codes.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                isOctopus = code.equals("OCTOPUS");
            } else {
                isOctopus = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (isOctopus) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L || (dirtyFlags2 & 0x80000L) != 0L) {
                if (isOctopus) {
                    dirtyFlags2 |= 4L;
                } else {
                    dirtyFlags2 |= 2L;
                }
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                if (isOctopus) {
                    dirtyFlags2 |= 0x100L;
                } else {
                    dirtyFlags2 |= 0x80L;
                }
            }
        } else {
            isOctopus = false;
        }
        // Clears the BOC Pay result unless this row is BOC Pay and the check ran.
        if ((dirtyFlags & 0x200200000000000L) == 0L || !isBocPay) {
            bocPayUnavailable = false;
        }
        boolean remarkWithBocPay;
        // Remark chain extended with BOC Pay. A false result sets bit 0x8000000000000000, which
        // requests the Octopus test.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if (remarkWithWeChatPay) {
                remarkWithBocPay = true;
            } else {
                remarkWithBocPay = bocPayUnavailable;
            }
            if ((dirtyFlags & 0x1bfL) != 0L) {
                if (remarkWithBocPay) {
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        } else {
            remarkWithBocPay = false;
        }
        // Dimming chain extended with BOC Pay. Bit 0x80000 in dirtyFlags2 marks it still false, so
        // Octopus must be tested.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if (weChatPayUnavailable) {
                bocPayUnavailable = true;
            }
            if ((dirtyFlags & 0x1ffL) != 0L) {
                if (bocPayUnavailable) {
                    dirtyFlags2 |= 0x100000L;
                } else {
                    dirtyFlags2 |= 0x80000L;
                }
            }
        } else {
            bocPayUnavailable = false;
        }
        // The Octopus check again, now that the chain bits are set. Bit 4 in dirtyFlags2 asks for
        // the full Octopus test, bit 0x100 asks for the amount comparison.
        if ((dirtyFlags & 0x8000000000000000L) != 0L || (dirtyFlags2 & 0x80000L) != 0L) {
            if (paymentMethod != null) {
                code = paymentMethod.getCode();
            }
            if (code != null) {
                isOctopus = code.equals("OCTOPUS");
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (isOctopus) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L || (dirtyFlags2 & 0x80000L) != 0L) {
                if (isOctopus) {
                    dirtyFlags2 |= 4L;
                } else {
                    dirtyFlags2 |= 2L;
                }
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                if (isOctopus) {
                    dirtyFlags2 |= 0x100L;
                } else {
                    dirtyFlags2 |= 0x80L;
                }
            }
        }
        String minAmountLimit;
        boolean belowMinAmount;
        // Compares the unboxed rating, 0 when null, with the parsed minimum. For example, rating
        // 80 and limit "100" gives belowMinAmount true.
        if ((dirtyFlags2 & 0x100L) != 0L) {
            float amountValue = safeUnbox(amount);
            if (paymentMethod != null) {
                minAmountLimit = paymentMethod.getMin_amount_limit();
            } else {
                minAmountLimit = null;
            }
            // Float.parseFloat throws for null or non-numeric text, so a row that reaches this
            // step needs a numeric min_amount_limit.
            if (amountValue < Float.parseFloat(minAmountLimit)) {
                belowMinAmount = true;
            } else {
                belowMinAmount = false;
            }
        } else {
            belowMinAmount = false;
            minAmountLimit = null;
        }
        boolean octopusNotInstalled;
        // For an Octopus row, a null or false selectable value counts as not installed. Bit
        // 0x10000000 or 0x8000000 then decides whether the amount comparison still matters.
        if ((dirtyFlags & 0x400L) == 0L && (dirtyFlags2 & 4L) == 0L) {
            octopusNotInstalled = false;
        } else {
            octopusNotInstalled = !safeUnbox(isClickableBoolean);
            if ((dirtyFlags2 & 4L) != 0L) {
                dirtyFlags |= octopusNotInstalled ? 0x10000000L : 0x8000000L;
            }
        }
        boolean octopusNonInstall;
        // True only for an Octopus row that is not installed. A false result sets bit
        // 0x800000000000000, which requests the below-minimum remark test.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (isOctopus) {
                octopusNonInstall = octopusNotInstalled;
            } else {
                octopusNonInstall = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (octopusNonInstall) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        } else {
            octopusNonInstall = false;
        }
        // Amount comparison for an installed Octopus row. An uninstalled one skips it because that
        // state already makes it unusable.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            float amountValue = safeUnbox(amount);
            if (paymentMethod != null) {
                minAmountLimit = paymentMethod.getMin_amount_limit();
            }
            if (amountValue < Float.parseFloat(minAmountLimit)) {
                belowMinAmount = true;
            } else {
                belowMinAmount = false;
            }
        }
        boolean octopusUnavailable;
        // Octopus is unusable when not installed or below minimum. With rating 80 and limit "100",
        // the second case makes it true.
        if ((dirtyFlags2 & 4L) != 0L) {
            if (octopusNotInstalled) {
                octopusUnavailable = true;
            } else {
                octopusUnavailable = belowMinAmount;
            }
        } else {
            octopusUnavailable = false;
        }
        boolean octopusBelowMin;
        // True only for an installed Octopus row below its minimum. Bit 0x4000000000000 then
        // requests the formatted minimum-amount remark.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (isOctopus) {
                octopusBelowMin = belowMinAmount;
            } else {
                octopusBelowMin = false;
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                if (octopusBelowMin) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        } else {
            octopusBelowMin = false;
        }
        // Clears the Octopus result unless this row is Octopus and the check ran.
        if ((dirtyFlags & 0x8000000000000000L) == 0L && (dirtyFlags2 & 0x80000L) == 0L || !isOctopus) {
            octopusUnavailable = false;
        }
        boolean remarkWithOctopus;
        // Remark chain extended with Octopus.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if (remarkWithBocPay) {
                remarkWithOctopus = true;
            } else {
                remarkWithOctopus = octopusUnavailable;
            }
            if ((dirtyFlags & 0x1bfL) != 0L) {
                dirtyFlags |= remarkWithOctopus ? 0x100000000000000L : 0x80000000000000L;
            }
        } else {
            remarkWithOctopus = false;
        }
        // Dimming chain extended with Octopus. Bit 0x20000000000 marks it still false, which is
        // one of the bits that let the Atome test run.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if (bocPayUnavailable) {
                octopusUnavailable = true;
            }
            if ((dirtyFlags & 0x1ffL) != 0L) {
                dirtyFlags |= octopusUnavailable ? 0x40000000000L : 0x20000000000L;
            }
        } else {
            octopusUnavailable = false;
        }
        String remarkMessage;
        boolean isAtome;
        // Only an Octopus row below its minimum gets the formatted text, with the string
        // resource's placeholder filled by the raw min_amount_limit string.
        if ((dirtyFlags & 0x86020000000000L) != 0L) {
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (paymentMethod != null) {
                    minAmountLimit = paymentMethod.getMin_amount_limit();
                }
                remarkMessage = String.format(remarkText.getResources().getString(R.string.payment_octopus_under_min_amount_limit_remark),
                        minAmountLimit);
            } else {
                remarkMessage = null;
            }
            // Atome is tested only when no earlier code matched. Its three bits request the
            // install check, the amount check and the remark selection.
            if ((dirtyFlags & 0x82020000000000L) != 0L) {
                if (paymentMethod != null) {
                    code = paymentMethod.getCode();
                }
                if (code != null) {
                    isAtome = code.equals("ATOME");
                } else {
                    isAtome = false;
                }
                if ((dirtyFlags & 0x80020000000000L) != 0L) {
                    dirtyFlags |= isAtome ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags2 & 8L) != 0L) {
                    dirtyFlags |= isAtome ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x2000000000000L) != 0L) {
                    dirtyFlags |= isAtome ? 0x4000000000000000L : 0x2000000000000000L;
                }
            } else {
                isAtome = false;
            }
        } else {
            remarkMessage = null;
            isAtome = false;
        }
        // Amount comparison for the Atome remark branch, with the same parse precondition as the
        // Octopus one.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            float amountValue = safeUnbox(amount);
            if (paymentMethod != null) {
                minAmountLimit = paymentMethod.getMin_amount_limit();
            }
            if (amountValue < Float.parseFloat(minAmountLimit)) {
                belowMinAmount = true;
            } else {
                belowMinAmount = false;
            }
        }
        boolean atomeNotInstalled;
        // For an Atome row, a null or false visible value counts as not installed. Bit 32 in
        // dirtyFlags2 asks for the amount check when it is installed.
        if ((dirtyFlags & 0x4000000001000000L) != 0L) {
            atomeNotInstalled = !safeUnbox(isVisible);
            if ((dirtyFlags & 0x1000000L) != 0L) {
                dirtyFlags2 |= atomeNotInstalled ? 64L : 32L;
            }
        } else {
            atomeNotInstalled = false;
        }
        boolean atomeNonInstall;
        // True only for an Atome row that is not installed. A false result sets bit 8 in
        // dirtyFlags2, which requests the below-minimum remark test.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (isAtome) {
                atomeNonInstall = atomeNotInstalled;
            } else {
                atomeNonInstall = false;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                if (atomeNonInstall) {
                    dirtyFlags2 |= 0x10L;
                } else {
                    dirtyFlags2 |= 8L;
                }
            }
        } else {
            atomeNonInstall = false;
        }
        // Amount comparison for an installed Atome row, feeding the unusable test below.
        if ((dirtyFlags2 & 0x20L) != 0L) {
            float amountValue = safeUnbox(amount);
            if (paymentMethod != null) {
                minAmountLimit = paymentMethod.getMin_amount_limit();
            }
            if (amountValue < Float.parseFloat(minAmountLimit)) {
                belowMinAmount = true;
            } else {
                belowMinAmount = false;
            }
        }
        boolean atomeBelowMin;
        // True only for an installed Atome row below its minimum. Bit 0x400000 requests the
        // formatted remark, bit 0x200000 keeps the method's own remark.
        if ((dirtyFlags2 & 8L) != 0L) {
            if (isAtome) {
                atomeBelowMin = belowMinAmount;
            } else {
                atomeBelowMin = false;
            }
            if ((dirtyFlags2 & 8L) != 0L) {
                dirtyFlags |= atomeBelowMin ? 0x400000L : 0x200000L;
            }
        } else {
            atomeBelowMin = false;
        }
        // belowMinAmount is reused as "Atome unusable": not installed, or below minimum when
        // installed.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (atomeNotInstalled) {
                belowMinAmount = true;
            }
        } else {
            belowMinAmount = false;
        }
        // Clears the Atome result unless this row is Atome and the check ran.
        if ((dirtyFlags & 0x80020000000000L) == 0L || !isAtome) {
            belowMinAmount = false;
        }
        // A disabled or unusable method is dimmed and not clickable
        boolean clickable;
        float alpha;
        // itemDisabled is the end of the dimming chain. For example, a PayMe row with expanded
        // false gets alpha 0.5 and is not clickable, and a row with no failure gets alpha 1.0.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            boolean itemDisabled;
            if (octopusUnavailable) {
                itemDisabled = true;
            } else {
                itemDisabled = belowMinAmount;
            }
            if ((dirtyFlags & 0x1ffL) != 0L) {
                if (itemDisabled) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x1000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x800000000000L;
                }
            }
            clickable = !itemDisabled;
            alpha = itemDisabled ? 0.5F : 1.0F;
        } else {
            // These defaults are never applied, because the container writes below run only under
            // the same 0x1ff mask.
            clickable = false;
            alpha = 0.0F;
        }
        int remarkVisibility;
        // The remark is shown when the remark chain or Atome unusable holds. A Google Pay failure
        // or a plain is_disabled dims the row without showing it.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if (remarkWithOctopus) {
                belowMinAmount = true;
            }
            if ((dirtyFlags & 0x1bfL) != 0L) {
                dirtyFlags2 |= belowMinAmount ? 0x10000L : 0x8000L;
            }
            if (!belowMinAmount) {
                remarkVisibility = View.GONE;
            } else {
                remarkVisibility = View.VISIBLE;
            }
        } else {
            remarkVisibility = View.VISIBLE;
        }
        // Pick the remark text, later checks taking precedence
        String atomeRemark;
        // Builds the Atome candidate: the formatted minimum text when below minimum, else the
        // method's own remark.
        if ((dirtyFlags & 0x600000L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L && paymentMethod != null) {
                remark = paymentMethod.getRemark();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                // Falls back to the limit read earlier in this pass when the detail is null.
                String atomeMinAmount = paymentMethod != null ? paymentMethod.getMin_amount_limit() : minAmountLimit;
                atomeRemark = String.format(remarkText.getResources().getString(R.string.payment_atome_under_min_amount_limit_remark), atomeMinAmount);
            } else {
                atomeRemark = null;
            }
        } else {
            atomeRemark = null;
        }
        // An installed Atome row at or above its minimum shows the method's own remark.
        if ((dirtyFlags2 & 8L) != 0L) {
            if (!atomeBelowMin) {
                atomeRemark = remark;
            }
        } else {
            atomeRemark = null;
        }
        // An Atome row that is not installed gets the non-install text instead.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (atomeNonInstall) {
                atomeRemark = remarkText.getResources().getString(R.string.payment_atome_non_install_remark);
            }
        } else {
            atomeRemark = null;
        }
        // The text is chosen like a nested ternary: each later step, guarded by a code bit,
        // replaces the earlier result. PayMe beats WeChat Pay, then BOC Pay, then Octopus not
        // installed, Octopus below minimum, Atome not installed, Atome below minimum, and finally
        // the method's remark.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (!octopusBelowMin) {
                remarkMessage = atomeRemark;
            }
        } else {
            remarkMessage = null;
        }
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (octopusNonInstall) {
                remarkMessage = remarkText.getResources().getString(R.string.payment_octopus_non_install_remark);
            }
        } else {
            remarkMessage = null;
        }
        // BOC Pay, WeChat Pay and PayMe rows get their fixed non-install text even when usable.
        // Remark visibility decides whether it appears.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (isBocPay) {
                remarkMessage = remarkText.getResources().getString(R.string.payment_boc_pay_non_install_remark);
            }
        } else {
            remarkMessage = null;
        }
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (isWeChatPay) {
                remarkMessage = remarkText.getResources().getString(R.string.payment_wechat_non_install_remark);
            }
        } else {
            remarkMessage = null;
        }
        if ((dirtyFlags & 0x1b4L) != 0L) {
            if (isPayMe) {
                remarkMessage = remarkText.getResources().getString(R.string.payment_payme_non_install_remark);
            }
        } else {
            remarkMessage = null;
        }
        if ((dirtyFlags & 0x1b4L) != 0L) {
            // The text is rebound only when an input under 0x1b4 changed, so a change to checked,
            // clickable, expanded or enabled leaves the current text in place.
            TextViewBindingAdapter.setText(remarkText, remarkMessage);
        }
        if ((dirtyFlags & 0x1bfL) != 0L) {
            remarkText.setVisibility(remarkVisibility);
        }
        // These views depend only on the payment method, so they are rebound just for a new method
        // or a full invalidation.
        if ((dirtyFlags & 0x110L) != 0L) {
            back.setVisibility(backVisibility);
            // Loads the icon from the logo URL. The third argument is null.
            ViewBindingAdapters.bindImageUrl(icon, logo, null);
            TextViewBindingAdapter.setText(title, name);
            TextViewBindingAdapter.setText(subtitle, subtitleText);
            divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // View.setAlpha exists only from API level 11, so older builds keep the default
            // opacity and change only clickability.
            if (getBuildSdkInt() >= 11) {
                container.setAlpha(alpha);
            }
            container.setClickable(clickable);
        }
        // Bit 0x100 is set only by invalidateAll, so the icon's responsive size is applied once
        // per full rebind, not on every change.
        if ((dirtyFlags & 0x100L) != 0L) {
            ViewBindingAdapters.bindResponsiveWidth(icon, 60);
            ViewBindingAdapters.bindResponsiveHeight(icon, 90);
        }
    }

    /**
     * The stored value gates BOC Pay rows: null or false makes them unusable. Bit 1 is in every
     * output mask, so text, visibility and dimming are all reconsidered.
     */
    @Override
    public void setClickable(@Nullable Boolean isClickable) {
        this.clickable = isClickable;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * The stored value gates Octopus rows: null or false counts as not installed.
     */
    @Override
    public void setSelectable(@Nullable Boolean isSelected) {
        this.selectable = isSelected;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L || this.dirtyFlags2 != 0L;
        }
    }

    /**
     * The stored value gates PayMe rows: null or false makes them unusable.
     */
    @Override
    public void setExpanded(@Nullable Boolean isExpanded) {
        this.expanded = isExpanded;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 256L;
            this.dirtyFlags2 = 0L;
        }

        requestRebind();
    }

    /**
     * The stored value gates WeChat Pay rows: null or false makes them unusable.
     */
    @Override
    public void setEnabled(@Nullable Boolean isEnabled) {
        this.enabled = isEnabled;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(213);
        super.requestRebind();
    }

    /**
     * Bit 16 is part of 0x110, so a new method also rebinds the title, icon, subtitle, divider and
     * back button.
     */
    @Override
    public void setPaymentMethod(@Nullable PaymentMethodDetail paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        notifyPropertyChanged(355);
        super.requestRebind();
    }

    /**
     * The rating is the amount compared with min_amount_limit for Octopus and Atome rows. A null
     * rating unboxes to 0.
     */
    @Override
    public void setRating(@Nullable Float rating) {
        this.rating = rating;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(524);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (210 == variableId) {
            this.setClickable((Boolean)variable);
        } else if (212 == variableId) {
            this.setExpanded((Boolean)variable);
        } else if (524 == variableId) {
            this.setRating((Float)variable);
        } else if (213 == variableId) {
            this.setEnabled((Boolean)variable);
        } else if (355 == variableId) {
            this.setPaymentMethod((PaymentMethodDetail)variable);
        } else if (211 == variableId) {
            this.setSelectable((Boolean)variable);
        } else if (193 == variableId) {
            this.setChecked((Boolean)variable);
        } else if (209 == variableId) {
            this.setVisible((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Slot order here must match mapBindings: 0 container, 1 divider, 2 icon, 3 title, 4 remark
     * text, 5 subtitle, 6 back button, 7 detail container.
     */
    private PaymentMethodBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton)bindings[6], (ConstraintLayout)bindings[0], (LinearLayout)bindings[7], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (View)bindings[1]);
        this.remarkText = (TextView)bindings[4];
        // Clears the tags mapBindings used to locate these views, so the tags do not stay on the
        // views.
        this.remarkText.setTag((Object)null);
        this.back.setTag((Object)null);
        this.container.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.title.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        this.divider.setTag((Object)null);
        this.setRootTag(root);
        // Queues the first full binding. Without it the fields would keep their all-ones start
        // values.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
