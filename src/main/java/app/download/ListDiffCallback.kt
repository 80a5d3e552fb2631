/*
 * Two checks share the same position rules: areItemsSame and areContentsSame each index oldList
 * and newList separately and delegate only when both entries are DiffableItem. A position outside
 * a list throws IndexOutOfBoundsException.
 */
package app.download

import diff.DiffableItem

/**
 * Compares two snapshots of a list by position; items implementing DiffableItem decide
 * equality themselves, others fall back to reference identity.
 */
class ListDiffCallback
    (val oldList: ArrayList<Any?> = arrayListOf(), val newList: ArrayList<Any?> = arrayListOf()){

        // Delegates to isContentSame on the old item when both are DiffableItem; a mixed pair or
        // nulls compare by identity, so two nulls match.
        fun areContentsSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldList[oldItemPosition] is DiffableItem && newList[newItemPosition] is DiffableItem) {
                (oldList[oldItemPosition] as DiffableItem).isContentSame(newList[newItemPosition] as Any)
            } else {
                oldList[oldItemPosition] === newList[newItemPosition]
            }
        }


        // Same rules as areContentsSame but delegates to isItemSame, comparing identity rather
        // than contents.
        fun areItemsSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldList[oldItemPosition] is DiffableItem && newList[newItemPosition] is DiffableItem) {
                (oldList[oldItemPosition] as DiffableItem).isItemSame(newList[newItemPosition] as Any)
            } else {
                oldList[oldItemPosition] === newList[newItemPosition]
            }
        }

   }
