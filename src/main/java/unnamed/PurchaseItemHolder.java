/*
 * RecyclerView holder for purchase rows. bind casts the row data to PurchaseItem and hands the
 * card view, the optional listener, this holder and the item to bindClick, which wires the card's
 * click.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.solveno.asrclient.R;

public final class PurchaseItemHolder extends BaseViewHolder
{
	@Nullable
	public final ItemClickListener<PurchaseItemHolder, PurchaseItem> listener;
	public CardTextBinding binding;

	public PurchaseItemHolder(View view, @Nullable ItemClickListener<PurchaseItemHolder, PurchaseItem> listener)
	{
		super(view);

		this.listener = listener;
	}

	@Override
	public void setBinding(@NonNull ViewDataBinding vb)
	{
		super.setBinding(vb);

		// bind reads binding, so it needs a CardTextBinding here first; any other type leaves
		// binding unset and only logs.
		if (vb instanceof CardTextBinding)
		{
			binding = ((CardTextBinding) vb);
		}
		else
		{
			ErrorLogger.log(itemView, R.string.internal_error, "PurchaseItemHolder");
		}
	}


	@Override
	public void bind(@NonNull RecyclerData data)
	{
		// The cast throws ClassCastException if any other RecyclerData type is passed in.
		var purchaseItem = (PurchaseItem) data;
		bindClick(binding.cardView, listener, this, purchaseItem);
	}
}
