/*
 * Base adapter that adds paging to a list of T. Subclasses supply content holders, content binding
 * and hasMorePages; this class adds an empty-list row and a loading footer. The footer follows the
 * last item when a pageLoader is set and currentPage is below totalPages. Binding the footer asks
 * the pageLoader for the next page and passes a LoadErrorController that can report a failure.
 * setPageData delivers results: it replaces the list for page 1 or when the list is empty, and
 * otherwise merges the pages and installs them through a coroutine on an IO scope. isLoading,
 * hasError and errorMessage are shared by footer binding, the controller and setPageData. Only
 * setPageData clears isLoading, so the next request waits for results.
 */
package app.adapters;

import checks.NullChecks;

import navigation.ActivityNavigator;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import app.network.callback.ItemViewHolder;

import app.chat.ActionClickListener;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

import network.NetworkUtils;

import databinding.DialogBottomSheetBinding;

import frames.CountryItemBinding;

import listeners.ItemSelectionListener;

import java.util.ArrayList;
import java.util.List;

public abstract class PaginatedAdapter<T, VH extends RecyclerView.ViewHolder> extends S_2 {
    /**
     * Binding of the most recently bound empty row, rebuilt each time that row is bound.
     */
    public DialogBottomSheetBinding emptyBinding;
    public ItemSelectionListener pageLoader;
    /**
     * Both page counters start at 1, so no footer appears until setPageData reports more pages.
     */
    public int currentPage = 1;
    public int totalPages = 1;
    /**
     * Set from hasMorePages() on each setPageData. a() reads it only when the list is empty, to
     * decide whether the empty row shows.
     */
    public boolean hasMore;
    public ArrayList<T> items = new ArrayList<>();
    public boolean hasError;
    /**
     * Text the footer shows when hasError is set; LoadErrorController writes it.
     */
    public String errorMessage = "";

    // Pagination properties
    public boolean isLoading;

    public ArrayList<T> getItems() {
        return this.items;
    }

    public void setItems(ArrayList<T> items) {
        NullChecks.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    @Override
    public final int a() {
        int count;
        if (this.getItems().size() > 0) {
            // For example, 20 items on page 1 of 3 with a pageLoader give 21 rows, the last being
            // the footer. On the final page, or without a loader, the count is 20.
            count = pageLoader != null && currentPage < totalPages ? this.getItems().size() + 1 : this.getItems().size();
        } else {
            // With no items, a single row shows only if hasMore was true at the last setPageData;
            // otherwise the list is blank.
            count = this.hasMore ? 1 : 0;
        }
        return count;
    }

    @Override
    public final int c(int position) {
        // -5319 marks the empty-list row, -6729 the loading footer after the last item.
        int viewType;
        if (getItems().size() == 0) {
            viewType = -5319;
        } else if (pageLoader != null && position == this.getItems().size()) {
            viewType = -6729;
        } else {
            // Every other row takes its type from the subclass, which defaults to 0.
            viewType = this.getContentType(position);
        }
        return viewType;
    }

    @Override
    public final void h(v0_2 holder, int position) {
        int viewType = this.c(position);
        View itemView = holder.a;
        String resourceName;
        if (viewType == -5319) {
            AppCompatTextView no_data_txt = (AppCompatTextView) NullChecks.findChildViewById(R.id.no_data_txt, itemView);
            if (no_data_txt != null) {
                this.emptyBinding = new DialogBottomSheetBinding((LinearLayout) itemView, no_data_txt, 26);
                LinearLayout root = this.emptyBinding.getRoot();
                NullChecks.checkNotNullExpression(root, "getRoot(...)");
                // The empty row's spacing is set to zero on all four sides before its text is set
                // to no_entry_found.
                NetworkUtils.setSpacing(root, 0, 0, 0, 0);
                DialogBottomSheetBinding binding = this.emptyBinding;
                if (binding != null) {
                    ((AppCompatTextView) binding.textView).setText(itemView.getContext().getString(R.string.no_entry_found));
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                resourceName = itemView.getResources().getResourceName(R.id.no_data_txt);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (this.c(position) == -6729) {
            ProgressBar progressBar = (ProgressBar) NullChecks.findChildViewById(R.id.progress_bar, itemView);
            if (progressBar != null) {
                ALinearLayout root_error = (ALinearLayout) NullChecks.findChildViewById(R.id.root_error, itemView);
                if (root_error != null) {
                    ATextView tv_error = (ATextView) NullChecks.findChildViewById(R.id.tv_error, itemView);
                    if (tv_error != null) {
                        CountryItemBinding errorBinding = new CountryItemBinding((FrameLayout) itemView, progressBar, root_error, tv_error, 20);
                        LoadErrorController controller = new LoadErrorController(this, errorBinding, holder);
                        int page;
                        // A page is requested only when no load is running and more pages remain.
                        // For example, at page 2 of 5 it asks for page 3 and sets isLoading, so
                        // binding this footer again asks for nothing.
                        if (!this.isLoading && (page = this.currentPage) < this.totalPages) {
                            if (this.pageLoader != null) {
                                ItemSelectionListener listener = this.pageLoader;
                                listener.loadPage(page + 1, controller);
                            }

                            View root = errorBinding.getRoot();
                            NullChecks.checkNotNullExpression(root, "getRoot(...)");
                            // While a page is loading, the footer row is visible.
                            root.setVisibility(View.VISIBLE);
                            this.isLoading = true;
                        } else if (this.hasError) {
                            progressBar.setVisibility(View.GONE);
                            ALinearLayout root_error1 = (ALinearLayout) errorBinding.rootError;
                            NullChecks.checkNotNullExpression(root_error1, "rootError");
                            root_error1.setVisibility(View.VISIBLE);
                            ((ATextView) errorBinding.errorText).setText(this.errorMessage);
                        } else {
                            // Nothing left to load and no error, so the footer row is hidden.
                            View root = errorBinding.getRoot();
                            NullChecks.checkNotNullExpression(root, "getRoot(...)");
                            root.setVisibility(View.GONE);
                        }

                        ((ALinearLayout) errorBinding.rootError).setOnClickListener(new ActionClickListener(errorBinding, this, controller, 4));
                    } else {
                        resourceName = itemView.getResources().getResourceName(R.id.tv_error);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    resourceName = itemView.getResources().getResourceName(R.id.root_error);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                resourceName = itemView.getResources().getResourceName(R.id.progress_bar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            this.bindContentHolder((VH) holder, holder.c(), this.getItems().get(holder.c()));
        }
    }

    @Override
    public final void i(v0_2 holder, int position, List payloads) {
        NullChecks.checkNotNullParameter(payloads, "payloads");
        // Only content rows go to bindWithPayloads; the empty row and the footer are always fully
        // rebound through h.
        if (this.c(position) != -5319) {
            if (this.c(position) != -6729) {
                this.bindWithPayloads(holder, holder.c(), payloads);
                return;
            }
        }

        this.h(holder, position);
    }

    @Override
    public final v0_2 j(RecyclerView parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        v0_2 holder;
        // The footer and empty rows get fixed layouts wrapped in ItemViewHolder. Every other view
        // type is built by the subclass with an inflater from the parent's context.
        if (viewType != -6729) {
            if (viewType != -5319) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                NullChecks.checkNotNullExpression(inflater, "from(...)");
                holder = this.createContentHolder(viewType, inflater, parent);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_item_layout, parent, false);
                holder = new ItemViewHolder(view);
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item, parent, false);
            holder = new ItemViewHolder(view);
        }

        return holder;
    }

    // Method to be overridden by subclasses for content types
    public abstract VH createContentHolder(int viewType, LayoutInflater inflater, RecyclerView parent);

    /**
     * A subclass returning several types must not use -5319 or -6729, because this class reserves
     * those values.
     */
    public int getContentType(int position) {
        return 0;
    }

    // Bind method for content items
    public abstract void bindContentHolder(VH holder, int position, T item);

    /**
     * By default the payloads are ignored and the row is fully rebound.
     */
    public void bindWithPayloads(v0_2 holder, int position, List payloads) {
        NullChecks.checkNotNullParameter(payloads, "payloads");
        this.h(holder, holder.c());
    }

    // Pagination controls
    public final void setPageData(ArrayList<T> newItems, int pageNo, int totalPages) {
        // hasMore is read from the subclass before the list changes. The loading and error flags
        // are cleared so the footer can request again.
        hasMore = hasMorePages();
        isLoading = false;
        hasError = false;
        ArrayList<T> data;
        // Page 1, or an empty current list, replaces the items outright; any other page goes
        // through the merge below.
        if (!(getItems()).isEmpty() && pageNo != 1) {
            data = new ArrayList<>();
            // Old items are kept only when the new page comes after the current one. Holding page
            // 2 and receiving page 3 appends the new items, while receiving page 2 again keeps
            // only the new items.
            if (currentPage < pageNo) {
                data.addAll((getItems()));
            }

            data.addAll(newItems);
            currentPage = pageNo;
            this.totalPages = totalPages;
            // The merged list is not assigned here. It is handed to ItemsUpdateCoroutine, launched
            // on a scope built from Dispatchers.IO.
            BuildersKt.launch(ActivityNavigator.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemsUpdateCoroutine(this, data, null));
        } else {
            currentPage = pageNo;
            this.totalPages = totalPages;
            this.setItems(newItems);
            // Only the replacement path calls d directly here.
            this.d();
        }

    }

    public abstract boolean hasMorePages();

    public final void updateItem(int position, T item) {
        // Positions below 0 or at or past the item count are ignored. A valid position replaces
        // the item and calls e with that position.
        if (position >= 0 && position < getItems().size()) {
            this.getItems().set(position, item);
            this.e(position);
        }
    }

}
