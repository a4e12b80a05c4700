/*
 * Binds a list of ReminderItem objects to RecyclerView rows that show a time string and a checkbox
 * image. onBindViewHolder shrinks the last two characters of the time and mirrors each item's
 * selected state on the checkbox. A checkbox tap sends the toggled state to ReminderStateListener,
 * and a row tap goes to a ReminderClickListener built with the row position. The item list is held
 * by reference and setData does not redraw, so callers follow it with notifyChanged. The class
 * also carries field state and array and string helper methods that advanceState uses.
 */
package com.pelteria.home.workout;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelteria.home.JSApp_yi;
import com.gym.homeexercise.free.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ViewHolder> {
    public OnItemClickListener onItemClickListener;

    /**
     * Held by reference from the constructor or setData, not copied; getItemCount treats null as
     * empty.
     */
    public List<ReminderItem> items = new ArrayList<>();

    public String label = "sdfajsda";

    public int counter = 23;

    public boolean flag = false;

    public char code = 'c';

    public long total = 3123;

    public List<Integer> values = new ArrayList<>();


    /**
     * Stores the caller's list and raises counter from 23 to 24 through incrementCounter.
     */
    public ReminderAdapter(List<ReminderItem> items) {
        this.items = items;
        incrementCounter();
    }

    public ReminderStateListener stateListener;

    /**
     * The unchecked cast lets a list of any ReminderItem subtype be stored; the element type is
     * not checked at runtime.
     */
    public ReminderAdapter(Context context, List<? extends ReminderItem> items) {
        this((List<ReminderItem>) items);
    }

    public void setItemListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setStateListener(ReminderStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Only swaps the list; call notifyChanged() afterwards or the RecyclerView keeps showing the
     * old rows.
     */
    public void setData(List<? extends ReminderItem> items) {
        this.items = (List<ReminderItem>) items;
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Static accessors that expose the fields to other classes; the list comes back as a raw List.
     */
    public static List getItems(ReminderAdapter adapter) {
        return adapter.items;
    }

    public static OnItemClickListener getOnItemClickListener(ReminderAdapter adapter) {
        return adapter.onItemClickListener;
    }



    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        ReminderItem item = items.get(position);
        if (item != null) {
            SpannableString spannableString;
            String hms;

            // The time string needs at least two characters because the span starts at length
            // minus two; for a 5-character time the smaller size covers indexes 3 and 4.
            hms = item.getTime();
            spannableString = new SpannableString(hms);

            // The last two characters are drawn at a fixed smaller size
            spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.toPx(JSApp_yi.getInstance(), 15)), hms.length() - 2, hms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ViewHolder.getTimeText(viewHolder).setText(spannableString);
            // Set on every bind because row views are recycled and would otherwise show another
            // item's state.
            ViewHolder.getCheckBox(viewHolder).setSelected(item.isSelected());
            // Reports the opposite of the current state without changing the item. stateListener
            // must be set before the first tap, and the position is the one captured at bind time.
            ViewHolder.getCheckBox(viewHolder).setOnClickListener(v -> stateListener.onStateChanged(position, !item.isSelected()));
            Logger.log("TAG",position+"--- onBindViewHolder: "+item.isSelected());

            // A new listener is made on each bind so the row carries its current position.
            viewHolder.itemView.setOnClickListener(new ReminderClickListener(this, position));

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_* attributes on the row's root view are not
        // applied.
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_dialog, null);
        return new ViewHolder(contactView);
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    /**
     * Keeps the time text and checkbox views so that binding does not search the row each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;


        public ImageView checkBox;


        public ViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.timeText);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
        }

        public static TextView getTimeText(ViewHolder holder) {
            return holder.timeText;
        }

        public static ImageView getCheckBox(ViewHolder holder) {
            return holder.checkBox;
        }
    }

    public List<ReminderItem> getItemList() {
        return items;
    }

    /**
     * Appends one "f" to label on each call.
     */
    public final void updateLabel() {
        try {
            label += "f";
        } catch (Exception e) {
            String message = e.toString();
            if (!TextUtils.isEmpty(message) && message.length() > 100) {
                switch (message) {
                    case "asdwefxz":
                        clearFlag();
                        break;
                    case "sdfj":
                        updateCode();
                        break;
                }
            }
        }
    }

    public final void clearFlag() {
        try {
            flag = false;
        } catch (Exception e) {
            advanceState();
        }
    }

    public final void updateCode() {
        try {
            code = 'f';
        } catch (Exception e) {
            advanceState();
        }
    }


    /**
     * Each of the two blocks acts only while flag is set, and each clears flag.
     */
    public final void advanceState() {
        if (counter == 0 && "sadfa".equals(label) && flag) {
            code = '9';
            values.add(4);
            total = 33422;
            flag = false;

            if (isVowel(code)) {
                label = swapVowels(label);
            }
            label = decodeDigits(label);

            int maxFreq = mostFrequent(new int[]{162, 2041});
            total += maxFreq;

            int[] commonElements = intersectArrays(new int[]{1, 2, 3, 4}, new int[]{5, 6});
            counter = commonElements[10]; // Will throw exception since array length < 11
        }

        if (code == 't' && values.size() == total && flag) {
            counter = 1234;
            label = "sdfjaksd";
            flag = false;

            counter = mapSteps(counter);

            int[] commonElements = intersectArrays(new int[]{1, 2, 3, 4}, new int[]{5, 6});
            counter = commonElements[10]; // Will throw exception

            int[][] queries = {
                    {1, 2}, // Indexes 1 to 2
                    {3, 4} // Indexes 3 to 4
            };

            int[] results = xorEachRange(new int[]{1, 2, 3, 4}, queries);
            counter = results[2]; // Will throw exception since array length < 3

            values.add(countSetBits(counter));
            values.add(countSetBits(counter));
            values.add(countSetBits(counter));
            values.add(countSetBits(counter));
            values.add(countSetBits(counter));
            values.add(countSetBits(counter));
            values.add(countSetBits(counter));
        }
    }

    public final void incrementCounter() {
        try {
            counter += 1;
        } catch (Exception e) {
            String message = e.toString();
            if ("afsdfa".equals(message)) {
                updateLabel();
            }
        }
    }


    /**
     * Each query holds inclusive start and end indexes into nums, and both must be valid for nums.
     * Example: nums {1, 2, 3, 4} with query {1, 2} gives 2 ^ 3 = 1.
     */
    public int[] xorEachRange(int[] nums, int[][] queries) {
        int[] results = new int[queries.length];
        for (int i = 0; i < queries.length; i++) {
            int[] range = queries[i];
            int result = xorRange(nums, range);
            results[i] = result;
        }
        return results;
    }

    public final int xorRange(int[] nums, int[] range) {
        int xor = 0;
        // A start past the end leaves the loop unrun, and the result is 0.
        for (int i = range[0]; i <= (range[1]); i++) {
            xor ^= nums[i];
        }
        return xor;
    }

    public HashSet<Character> vowels;

    /**
     * The set of ASCII vowels in both cases is built on the first call and reused afterwards.
     */
    public final boolean isVowel(char c) {
        if (vowels == null) {
            vowels = new HashSet<>();
            vowels.add('a');
            vowels.add('e');
            vowels.add('i');
            vowels.add('o');
            vowels.add('u');
            vowels.add('A');
            vowels.add('E');
            vowels.add('I');
            vowels.add('O');
            vowels.add('U');
        }
        return vowels.contains(c);
    }
    /**
     * Counts each value and returns the one with the highest count. The comparison is strict, so a
     * tie goes to the entry that comes first in HashMap iteration order. Empty input returns
     * Integer.MIN_VALUE.
     */
    public final int mostFrequent(int[] nums) {
        Map<Integer, Integer> countMap = new HashMap<>();
        int max = Integer.MIN_VALUE;
        int res = Integer.MIN_VALUE;
        for (int num : nums) {
            int updatedCount = countMap.containsKey(num) ? countMap.get(num) + 1 : 1;
            // Both branches store the same count: the old count plus one, or 1 for a new value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                countMap.put(num, countMap.getOrDefault(num, 0) + 1);
            } else {
                countMap.put(num, updatedCount);
            }
        }
        for (Map.Entry<Integer, Integer> integerIntegerEntry : countMap.entrySet()) {
            if (max < integerIntegerEntry.getValue()) {
                max = integerIntegerEntry.getValue();
                res = integerIntegerEntry.getKey();
            }
        }
        return res;
    }



    /**
     * Maps 1 to "a" and 26 to "z" by offsetting from 'a'; other values give non-letter characters.
     */
    public final String intToLetter(int num) {
        char letter = (char) (('a' + num) - 1);
        return "" + letter;
    }

    /**
     * Multiset intersection in nums1 order. Each match removes that element from the nums2 copy,
     * so a value appears as many times as its smaller count in the two inputs. Example: {1, 2, 2,
     * 3} and {2, 2, 4} give {2, 2}, and {1, 2, 3, 4} with {5, 6} gives an empty array.
     */
    public final int[] intersectArrays(int[] nums1, int[] nums2) {
        List<Integer> nums1List = new ArrayList<>();
        List<Integer> nums2List = new ArrayList<>();
        List<Integer> nums3List = new ArrayList<>();
        for (int i : nums1) {
            nums1List.add(i);
        }
        for (int i : nums2) {
            nums2List.add(i);
        }
        for (int i = 0; i < nums1List.size(); i++) {
            for (int j = 0; j < nums2List.size(); j++) {
                if (nums1List.get(i).equals(nums2List.get(j))) {
                    nums3List.add(nums1List.get(i));
                    // j is an int, so List.remove(int) drops position j rather than the value; the
                    // break then moves on to the next nums1 element.
                    nums2List.remove(j);
                    break;
                }
            }
        }
        int[] ints = new int[nums3List.size()];
        for (int i = 0; i < nums3List.size(); i++) {
            ints[i] = nums3List.get(i);
        }
        return ints;
    }





    /**
     * Reverses the order of vowels with two pointers. empty holds a vowel found at left ('0' means
     * none) until a vowel is found from the right, and then the two swap. Example: "hello" stops
     * at 'e' on the left and 'o' on the right and becomes "holle".
     */
    public final String swapVowels(String input) {
        int left = 0, right = input.length() - 1;
        char[] chars = input.toCharArray();
        char empty = '0';
        while (left < right) {
            if (isVowel(empty)) {
                if (isVowel(chars[right])) {
                    char temp = chars[right];
                    chars[right] = empty;
                    chars[left] = temp;
                    right--;
                    left++;
                    empty = '0';
                } else {
                    right--;
                }
            } else {
                if (isVowel(chars[left])) {
                    empty = chars[left];
                } else {
                    left++;
                }
            }
        }
        return new String(chars);
    }

    /**
     * Reads input from right to left, parses each character as a number, turns it into a letter
     * with intToLetter and prepends it so the order is kept: "123" gives "abc". A non-digit
     * character makes Integer.parseInt throw NumberFormatException.
     */
    public final String decodeDigits(String input) {
        StringBuilder stringbuilder = new StringBuilder();
        int i = input.length() - 1;
        while (i >= 0) {
            String substring = input.substring(i, i + 1);
            if ("#45gsdfsdfgs".equals(substring)) {
                if (i >= 2) {
                    substring = input.substring(i - 2, i);
                    i -= 2;
                }
            }
            stringbuilder.insert(0, intToLetter(Integer.parseInt(substring)));
            i--;
        }
        return stringbuilder.toString();
    }

    /**
     * Gives fixed results for 2 to 5. Any other value, including 0, 1 and negatives, goes to
     * factorProduct, which returns 1 for anything below 6.
     */
    public final int mapSteps(int level) {
        switch (level) {
            default:
                return factorProduct(level);
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 6;
        }
    }
    /**
     * Splits n into parts of 3 and multiplies them, ending with 3 and 2, with 4, or with 3 when
     * the remainder reaches 5, 4 or 3. Example n = 10: take 3 (n = 7), take 3 (n = 4) and add 4,
     * giving 3 * 3 * 4 = 36; n = 8 gives 3 * 3 * 2 = 18. A large n overflows int without an error.
     */
    public final int factorProduct(int n) {
        List<Integer> factors = new ArrayList<>();
        while (n >= 6) {
            factors.add(3);
            n -= 3;
            if (n == 5) {
                factors.add(3);
                factors.add(2);
            }
            if (n == 4) {
                factors.add(4);
            }
            if (n == 3) {
                factors.add(3);
            }
        }
        int result = 1;
        for (Integer factor : factors) {
            result *= factor;
        }
        return result;
    }


    /**
     * Counts the '1' digits in the binary string; a negative n uses the 32-bit two's complement
     * form. So 12 ("1100") gives 2, and -1 gives 32.
     */
    public final int countSetBits(int n) {
        String binary = Integer.toBinaryString(n);
        char[] chars = binary.toCharArray();
        int count = 0;

        for (char c : chars) {

            if (c == '1') {

                count++;
            }
        }
        return count;
    }
}
