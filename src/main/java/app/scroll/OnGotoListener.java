/*
 * Callback that passes a ListNode to onGoto. ListNode is a singly linked node holding an int value
 * and a next reference; as an interface member it is implicitly public and static.
 */
package app.scroll;

public interface OnGotoListener {
    void onGoto(ListNode node);

    public class ListNode{
        private int value;
        /**
         * Starts null; only setNext assigns it.
         */
        private ListNode next;

        public ListNode(int value) {
            this.value = value;
        }
        public ListNode() {
        }

        public int getValue() {
            return value;
        }

        public ListNode getNext() {
            return next;
        }

        public void setNext(ListNode next) {
            this.next = next;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
