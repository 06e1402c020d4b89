/*
 * Base paging adapter for ListItem rows, where each item's view type is also the layout resource
 * to inflate. onCreateViewHolder inflates a data-binding layout for that view type, asks the
 * subclass for a BaseViewHolder and attaches the binding to it. onBindViewHolder hands each loaded
 * item to the holder's bind. The shared diffCallback tells PagingDataAdapter which rows are the
 * same item and whether their content changed. getItems copies the loaded snapshot into a reusable
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.solveno.asrclient.data.local.entity.WritingMarksEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemAdapter extends PagingDataAdapter<ListItem, RecyclerView.ViewHolder> {
   /**
    * Identity is checked first and content only for pairs judged the same. Home items are compared
    * by their wrapped item. Dictionary and punctuation items are compared by their
    * WritingMarksEntity. Every other pair is compared by view type.
    */
   public static final DiffUtil.ItemCallback<ListItem> diffCallback = new DiffUtil.ItemCallback<ListItem>() {
      @Override
      public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         boolean same;
         // Both items must be HomeItemModel. A pair where only one side is a home item goes on to
         // the checks below.
         if (oldItem instanceof HomeItemModel && newItem instanceof HomeItemModel) {
            same = Intrinsics.areEqual(((HomeItemModel)oldItem).item, ((HomeItemModel)newItem).item);
         } else if (!(oldItem instanceof DictionaryItem)
            && (!(oldItem instanceof PunctuationItem) || !(newItem instanceof DictionaryItem))
            && !(newItem instanceof PunctuationItem)) {
            // Reached when the old item is not a DictionaryItem, the new item is not a
            // PunctuationItem, and the pair is not punctuation-then-dictionary. Two items of one
            // view type then count as the same row.
            same = oldItem.getViewType() == newItem.getViewType();
         } else {
            // Taken when the old item is a DictionaryItem, or the new one is a PunctuationItem, or
            // the old is punctuation and the new is dictionary. A DictionaryItem against a plain
            // item therefore compares an entity with null.
            WritingMarksEntity oldEntity;
            if (oldItem instanceof DictionaryItem) {
               oldEntity = ((DictionaryItem)oldItem).entity;
            } else if (oldItem instanceof PunctuationItem) {
               oldEntity = ((PunctuationItem)oldItem).entity;
            } else {
               oldEntity = null;
            }

            WritingMarksEntity newEntity;
            if (newItem instanceof DictionaryItem) {
               newEntity = ((DictionaryItem)newItem).entity;
            } else if (newItem instanceof PunctuationItem) {
               newEntity = ((PunctuationItem)newItem).entity;
            } else {
               newEntity = null;
            }

            // Intrinsics.areEqual uses equals, with null equal only to null, so the entity's own
            // equals decides identity here.
            same = Intrinsics.areEqual(oldEntity, newEntity);
         }

         return same;
      }

      @Override
      public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         boolean same;
         if (oldItem instanceof HomeItemModel && newItem instanceof HomeItemModel) {
            HomeItemModel oldModel = (HomeItemModel)oldItem;
            HomeItemModel newModel = (HomeItemModel)newItem;
            // A home row is unchanged only if both uuid and updated_at match, so a record with a
            // new updated_at is rebound.
            same = Intrinsics.areEqual(oldModel.item.getUuid(), newModel.item.getUuid())
               && Intrinsics.areEqual(oldModel.item.getUpdated_at(), newModel.item.getUpdated_at());
         } else if (!(oldItem instanceof DictionaryItem)
            && (!(oldItem instanceof PunctuationItem) || !(newItem instanceof DictionaryItem))
            && !(newItem instanceof PunctuationItem)) {
            // Other rows rely on the ListItem's equals.
            same = Intrinsics.areEqual(oldItem, newItem);
         } else {
            Integer oldUuid;
            if (oldItem instanceof DictionaryItem) {
               oldUuid = ((DictionaryItem)oldItem).entity.getUuid();
            } else if (oldItem instanceof PunctuationItem) {
               oldUuid = ((PunctuationItem)oldItem).entity.getUuid();
            } else {
               oldUuid = null;
            }

            Integer newUuid;
            if (newItem instanceof DictionaryItem) {
               newUuid = ((DictionaryItem)newItem).entity.getUuid();
            } else if (newItem instanceof PunctuationItem) {
               newUuid = ((PunctuationItem)newItem).entity.getUuid();
            } else {
               newUuid = null;
            }

            // Only the entity uuid is compared, so changes to other entity fields do not cause a
            // rebind.
            same = Intrinsics.areEqual(oldUuid, newUuid);
         }

         return same;
      }
   };
   /**
    * Filled only by getItems. It is cleared on each call, so it holds the snapshot from the most
    * recent call.
    */
   public ArrayList<ListItem> items = new ArrayList<>();

   public BaseItemAdapter() {
      // Every subclass shares the one static diffCallback.
      super(diffCallback);
   }

   /**
    * Receives the inflated root view. The binding is attached after this returns, so the holder
    * has no binding while it is being constructed.
    */
   public abstract BaseViewHolder<?> createItemViewHolder(ViewGroup parent, int viewType, View root);

   @Override
   public int getItemViewType(int position) {
      // getItem returns null for a not-yet-loaded placeholder, which makes the following check
      // throw. View types are therefore only asked for loaded items.
      ListItem item = this.getItem(position);
      Intrinsics.checkNotNull(item);
      return item.getViewType();
   }

   public final ArrayList<ListItem> getItems() {
      // Returns the same list instance each time, rebuilt from index 0 to getItemCount. Any
      // placeholders show up as null entries.
      this.items.clear();
      int index = 0;

      for(int count = this.getItemCount(); index < count; ++index) {
         this.items.add(this.getItem(index));
      }

      return this.items;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A null item, which is a placeholder, is skipped, so the holder keeps whatever it showed
      // before.
      ListItem item = this.getItem(position);
      if (item != null) {
         ((BaseViewHolder)holder).bind(item);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The view type is passed as the layout id. attachToParent is false because RecyclerView
      // adds the view itself.
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false, null);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, viewType, parent, false)");
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      BaseViewHolder<?> viewHolder = this.createItemViewHolder(parent, viewType, root);
      // The holder is returned with its binding set, ready for bind.
      viewHolder.setBinding(binding);
      return viewHolder;
   }

   @Override
   public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      // getAdapterPosition is -1 when the holder has no valid position. The range check keeps
      // getItem from being called with an out-of-range index.
      int position = holder.getAdapterPosition();
      if (position < this.getItemCount() && position > -1) {
         BaseViewHolder<?> itemHolder = (BaseViewHolder<?>)holder;
         ListItem item = this.getItem(position);
         Intrinsics.checkNotNull(item);
      }

   }

   @Override
   public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      // The same bounds check as on attach guards the getItem call.
      int position = holder.getAdapterPosition();
      if (position < this.getItemCount() && position > -1) {
         BaseViewHolder<?> itemHolder = (BaseViewHolder<?>)holder;
         ListItem item = this.getItem(position);
         Intrinsics.checkNotNull(item);
      }

   }
}
