/*
 * Holds a payment receipt as Gson reads it, with brand, order number, amount, date and integer
 * flags for payment and refund, plus a local selection flag. Missing text becomes "N/A" or an
 * empty string, and a missing amount becomes 0. The status text is built from both flags, with the
 * refund flag taking precedence. Through DiffableItem, the order number identifies an item, and
 * content compares the shown fields together with the selection.
 */
package com.galnebex.authentic_detective.model.recepit;

import diff.DiffableItem;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Receipt implements Serializable, DiffableItem {

    @SerializedName("brand")
    private String brand;

    @SerializedName("payment_status")
    private Integer payment;

    @SerializedName("is_refund")
    private Integer isRefund;

    @SerializedName("created_at")
    private String date;

    @SerializedName("amount")
    private Double price;

    @SerializedName("order_number")
    private String orderNumber;

    /**
     * Local selection state, set through setSelected and compared in isContentSame.
     */
    private boolean isSelected;

    public final String getBrandName() {
        return this.brand == null ? "N/A" : this.brand;
    }

    public final String getPrice() {
        Double price = this.price;
        String result;
        if (price != null) {
            // Uses Double.toString, so 12.0 shows as "12.0" and 1250.5 as "1250.5". A missing
            // amount falls through to "0".
            String text = price.toString();
            if (text != null) {
                result = text;
                return result;
            }
        }

        result = "0";
        return result;
    }

    public final String getOrderNumber() {
        return this.orderNumber == null ? "N/A" : this.orderNumber;
    }

    public final String getDate() {
        return this.date == null ? "" : this.date;
    }

    public final boolean getRefundStatus() {
        return this.isRefund != null && this.isRefund == 1;
    }

    public final double getPriceDouble() {
        return this.price != null ? this.price : (double) 0.0F;
    }

    public final String getPaymentStatus() {
        // is_refund equal to 1 gives "Refunded" whatever payment_status holds. Otherwise
        // payment_status equal to 1 gives "Success", and null or any other value gives "Failed".
        return this.isRefund != null && this.isRefund == 1 ? "Refunded" : (this.payment != null && this.payment == 1 ? "Success" : "Failed");
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public boolean isContentSame(Object other) {
        Receipt receipt = (Receipt) other;
        // The cast is unchecked. isSelected is included, so toggling selection counts as a content
        // change.
        return receipt.getOrderNumber().equals(this.getOrderNumber()) && receipt.isSelected() == this.isSelected && receipt.getBrandName().equals(this.getBrandName()) && receipt.getPrice().equals(this.getPrice()) && receipt.getPaymentStatus().equals(this.getPaymentStatus()) && receipt.getDate().equals(this.getDate());
    }

    @Override
    public boolean isItemSame(Object other) {
        // Receipts without an order number both map to "N/A" and count as the same item.
        return ((Receipt) other).getOrderNumber().equals(this.getOrderNumber());
    }
}
