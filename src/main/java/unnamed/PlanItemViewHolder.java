/*
 * Fills one plan row of a list. setBinding keeps the DescriptionBinding, and bind then writes the
 * plan's duration, quota, price, name and description into that binding's views, so setBinding
 * must run before bind. Pricing picks the in-app or the general discount depending on the build,
 * then shows either a discounted or free price with the original price and the percentage
 * revealed, or a plain price with those discount views hidden. The plan's speciality then hides
 * the buy button or sets the action button's label, and click handling is wired to the listener
 * given at construction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class PlanItemViewHolder extends BaseViewHolder {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final BaseViewHolder.ItemClickListener<PlanItemViewHolder, PlanItem> listener;
    /**
     * Null until setBinding receives a DescriptionBinding; bind dereferences it with no check.
     */
    public DescriptionBinding binding;

    public PlanItemViewHolder(
            @NonNull View itemView,
            @NonNull BaseViewHolder.ItemClickListener<PlanItemViewHolder, PlanItem> listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * bind relies on the binding stored here; any other binding type is logged and leaves the
     * field unchanged.
     */
    @Override
    public void setBinding(@NonNull ViewDataBinding viewDataBinding) {
        super.setBinding(viewDataBinding);
        if (viewDataBinding instanceof DescriptionBinding){
            binding = (DescriptionBinding) viewDataBinding;
        }else {
            ErrorLogger.log(itemView, 2131951672, "PlanItemHolder");
        }

    }

    @Override
    public void bind(@NonNull RecyclerData listItem) {
        // bind accepts only PlanItem; any other RecyclerData throws ClassCastException here.
        PlanItem data = (PlanItem) listItem;

        // Days come from hours divided by 24 and minutes from seconds divided by 60, each turned
        // into a string and passed through toPersianDigits.
        binding.expireDaysText.setText(
                AppUtils.INSTANCE.toPersianDigits(String.valueOf(data.plan.getExpire_at_hours()/24)));
        binding.quotaMinutesText.setText(
                AppUtils.INSTANCE.toPersianDigits(String.valueOf(data.plan.getQuota_sec()/60)));

        AppUtils appUtils = AppUtils.INSTANCE;
        // The build check chooses which discount field applies; either may be null, which the next
        // check treats the same as no discount.
        Integer discount = appUtils.isMyketBuild() ?
                data.plan.getIn_app_discount() :
                data.plan.getDiscount();
        // The discount branch needs both a positive discount and a positive price; anything else
        // falls through to the plain-price branch.
        if (discount != null && discount > 0 && data.plan.getPrice() != null && data.plan.getPrice() > 0 ) {
            // Integer arithmetic truncates toward zero: discount 15 on price 999 gives 85 * 999 =
            // 84915, divided by 100 = 849.
            int price =(((100 - discount) * data.plan.getPrice()) / 100);
            // A discount above 100 makes the product negative, for example 120 gives -20 * price,
            // so it is clamped to 0 and then shown with the free label.
            if (price < 0){
                price = 0;
            }
            if (discount == 100 || price == 0) {
                binding.priceText.setText(itemView.getContext().getString(2131951895));
            } else {
                String priceStr = appUtils.addThousandsSeparators(String.valueOf(price));
                binding.priceText.setText(itemView.getContext().getString(2131952190, appUtils.toPersianDigits(priceStr)));
            }
            // The undiscounted price goes into priceOff; it, its line and the percent label are
            // made visible only here, and the else branch hides all three so a reused holder does
            // not keep old discount views.
            String priceStr = appUtils.addThousandsSeparators(data.plan.getPrice().toString());
            binding.priceOff.setText(appUtils.toPersianDigits(priceStr));
            // A fixed prefix character is placed before the discount number, for example discount
            // 20 gives that character followed by 20, and the whole string goes through
            // toPersianDigits.
            binding.priceOffPercent.setText(appUtils.toPersianDigits("" + (char) 0x66A + discount));
            binding.priceOff.setVisibility(View.VISIBLE);
            binding.priceOffLine.setVisibility(View.VISIBLE);
            binding.priceOffPercent.setVisibility(View.VISIBLE);
        } else {
            // Only a price of exactly zero takes the free label here; every other value goes
            // through the formatted price string.
            if(data.plan.getPrice() == null || data.plan.getPrice() != 0) {
                String priceStr = appUtils.addThousandsSeparators(String.valueOf(data.plan.getPrice()));
                binding.priceText.setText(itemView.getContext().getString(2131952190, appUtils.toPersianDigits(priceStr)));
            } else {
                binding.priceText.setText(itemView.getContext().getString(2131951895));
            }
            binding.priceOff.setVisibility(View.GONE);
            binding.priceOffLine.setVisibility(View.GONE);
            binding.priceOffPercent.setVisibility(View.GONE);
        }

        binding.nameText.setText(data.plan.getName());
        String speciality = data.plan.getSpeciality();

        // A switch on a null String throws NullPointerException, so plans without a speciality
        // skip the label logic entirely.
        if (speciality != null) {
            switch (speciality) {
                case "referred":
                    binding.buyBtn.setVisibility(View.GONE);
                    break;
                case "donate-handwriting":
                case "donate-speech":
                    ButtonLabels.setLabel(itemView, 2131951741, binding.actionButton);
                    break;
                case "invite":
                    ButtonLabels.setLabel(itemView, 2131951952, binding.actionButton);
                    break;
                // For paid plans the label comes from the store comparison below; because the same
                // literal is compared on each side, only the first branch can match.
                case "paid":
                    // the store flavor is fixed at build time
                    if ("myket".equals("myket")) {
                        ButtonLabels.setLabel(itemView, 2131951685, binding.actionButton);
                    } else if ("myket".equals("bazaar")) {
                        ButtonLabels.setLabel(itemView, 2131951682, binding.actionButton);
                    } else if ("myket".equals("google")) {
                        ButtonLabels.setLabel(itemView, 2131951689, binding.actionButton);
                    }else if ("myket".equals("zarinPal")) {
                        ButtonLabels.setLabel(itemView, 2131951689, binding.actionButton);
                    }
                    break;
                default:
                    break;
            }
        }

        binding.descriptionText.setText(data.plan.getDescription());
        // A new MultiTargetClickListener bound to this holder is attached on every bind, replacing
        // the previous one.
        binding.selectButton.setOnClickListener(new MultiTargetClickListener(this));


        // Hands the root view, the construction-time listener, this holder and the bound item to
        // the base class's click setup.
        initClickListener(binding.rootView, listener, this, data);

    }


}
