/*
 * Calls standalone helper methods on activity and adapter classes, each on a worked example. The
 * instances are made with plain new, so no lifecycle runs and only the methods' return values
 * matter. One test swaps System.out to read what callRecord prints.
 */
package com.pelteria.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelteria.home.activitys.FinishFemActivity_yi;
import com.pelteria.home.activitys.FirstFemActivity_yi;
import com.pelteria.home.activitys.NotifyFemActivity_yi;
import com.pelteria.home.activitys.PlayDetailFemActivity_yi;
import com.pelteria.home.activitys.PlayListFemActivity_yi;
import com.pelteria.home.activitys.PlayingFemActivity_yi;
import com.pelteria.home.activitys.SetPlanFemActivity_yi;
import com.pelteria.home.workout.ReminderAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Each helper on its own comment's example. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleHelpersTest {

    @Test
    public void orderAndReflection() {
        SetPlanFemActivity_yi plan = new SetPlanFemActivity_yi();
        // With the single prerequisite pair {1, 0} the order is 0 then 1; the pairs {1, 0} and {0,
        // 1} form a cycle, and the result is an empty array.
        assertArrayEquals(new int[]{0, 1}, plan.findOrder(2, new int[][]{{1, 0}}));
        assertArrayEquals(new int[0], plan.findOrder(2, new int[][]{{1, 0}, {0, 1}}));
        assertEquals(2, plan.mirrorReflection(4, 2));
        assertEquals(0, plan.mirrorReflection(1, 2));
        assertEquals(1, plan.mirrorReflection(3, 3));
    }

    @Test
    public void subsetsAndNesting() {
        // The duplicate 2 must not produce repeated subsets: the three inputs give six subsets in
        // this exact order, including the empty one.
        assertEquals("[[2], [2, 2], [1, 2], [1, 2, 2], [1], []]",
                new PlayDetailFemActivity_yi().generateSubsets(1, 2, 2).toString());
        // Six distinct values give 2^6 = 64 subsets.
        assertEquals(64, new PlayDetailFemActivity_yi().generateSubsets(10, 25, 3, 0, 1, 63).size());
        NotifyFemActivity_yi notify = new NotifyFemActivity_yi();
        assertEquals(4, notify.arrayNesting(new int[]{5, 4, 0, 3, 1, 6, 2}));
        int[] nums = {5, 4, 0, 3, 1, 6, 2};
        // arrayNesting2 runs on its own array, and the next assertion requires that array to be
        // unchanged afterwards.
        assertEquals(4, notify.arrayNesting2(nums));
        assertArrayEquals(new int[]{5, 4, 0, 3, 1, 6, 2}, nums);
        // The runs 0..2 and 4..5 collapse to ranges and the lone 7 stays a single number; an empty
        // input gives an empty list.
        assertEquals(Arrays.asList("0->2", "4->5", "7"), notify.summaryRanges(new int[]{0, 1, 2, 4, 5, 7}));
        assertTrue(notify.summaryRanges(new int[0]).isEmpty());
    }

    @Test
    public void circuitAndTwoSubarrays() {
        PlayListFemActivity_yi list = new PlayListFemActivity_yi();
        // Starting at index 3 works in the first case; in the second, total gas 2+3+4 = 9 is below
        // total cost 3+4+3 = 10, so the answer is -1.
        assertEquals(3, list.canCompleteCircuit(new int[]{1, 2, 3, 4, 5}, new int[]{3, 4, 5, 1, 2}));
        assertEquals(-1, list.canCompleteCircuit(new int[]{2, 3, 4}, new int[]{3, 4, 3}));
        // Best picks are the single 9 and the pair 6+5, giving 20; a one-element array cannot hold
        // both windows, so the result is 0.
        assertEquals(20, list.maxSumTwoNoOverlap(new int[]{0, 6, 5, 2, 2, 5, 1, 9, 4}, 1, 2));
        assertEquals(0, list.maxSumTwoNoOverlap(new int[]{1}, 1, 2));
        // Only the lower-case key maps; the upper-case form yields null.
        assertEquals("GLUTEUS", list.mapWorkoutName("gluteus_workout"));
        assertEquals(null, list.mapWorkoutName("ABS_WORKOUT"));
    }

    @Test
    public void casePermutationsAndRotatedDigits() {
        PlayingFemActivity_yi playing = new PlayingFemActivity_yi();
        // Both methods yield the same four strings, but in different orders; an empty string
        // yields a list with one empty string.
        assertEquals(Arrays.asList("a1b", "a1B", "A1b", "A1B"), playing.letterCasePermutation("a1b"));
        assertEquals(Arrays.asList("a1b", "A1b", "a1B", "A1B"), playing.letterCasePermutation2("a1b"));
        assertEquals(Arrays.asList(""), playing.letterCasePermutation(""));
        assertEquals(4, playing.rotatedDigits(10));
        assertEquals("FULL", playing.toWorkoutCode("full_body"));
    }

    @Test
    public void palindromeSquaresGroupsAndStages() {
        FinishFemActivity_yi finish = new FinishFemActivity_yi();
        // Dropping one character makes "abca" a palindrome; no single removal does so for "abcda".
        assertTrue(finish.validPalindrome("abca"));
        assertFalse(finish.validPalindrome("abcda"));
        // 5 is 1 + 4; no two squares sum to 3.
        assertTrue(finish.judgeSquareSum(5));
        assertFalse(finish.judgeSquareSum(3));
        // Each value appearing twice allows groups of 2; counts of 3, 2 and 2 share no divisor
        // above 1; a single element cannot form a group.
        assertTrue(finish.hasGroupsSizeX(new int[]{1, 2, 3, 4, 4, 3, 2, 1}));
        assertFalse(finish.hasGroupsSizeX(new int[]{1, 1, 1, 2, 2, 3, 3}));
        assertFalse(finish.hasGroupsSizeX(new int[]{1}));
        // 30 total workouts map to 20030 and 500 exercises to 30500; a streak of 2 has no id and
        // gives -1.
        assertEquals(20030, finish.getTotalWorkoutAchievementId(30));
        assertEquals(-1, finish.getStreakAchievementId(2));
        assertEquals(30500, finish.getExerciseAchievementId(500));
    }

    @Test
    public void reorderedListPrints1423() {
        // System.out is swapped so the printed output can be captured; the finally block restores
        // it even if callRecord throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            new FirstFemActivity_yi().callRecord();
        } finally {
            System.setOut(out);
        }
        // trim drops the trailing line break, and only the end of the output is checked.
        assertTrue(printed.toString().trim().endsWith("1423"));
    }

    @Test
    public void adapterArithmetic() {
        // The adapter is built on an empty list and its counter is expected to start at 24.
        ReminderAdapter adapter = new ReminderAdapter(new ArrayList<>());
        assertEquals(24, adapter.counter);
        // Positions 1..2 of {1, 2, 3, 4} hold 2 and 3, and 2 ^ 3 = 1; positions 2..3 hold 3 and 4,
        // and 3 ^ 4 = 7.
        assertEquals(1, adapter.xorRange(new int[]{1, 2, 3, 4}, new int[]{1, 2}));
        assertArrayEquals(new int[]{1, 7}, adapter.xorEachRange(new int[]{1, 2, 3, 4}, new int[][]{{1, 2}, {2, 3}}));
        assertEquals(36, adapter.factorProduct(10));
        assertEquals(18, adapter.factorProduct(8));
        assertEquals(1, adapter.factorProduct(5));
        assertEquals(4, adapter.mapSteps(4));
        assertEquals(36, adapter.mapSteps(10));
        // 1234 is 10011010010 in binary, which has five set bits; -1 has all 32 bits set.
        assertEquals(5, adapter.countSetBits(1234));
        assertEquals(32, adapter.countSetBits(-1));
        // 26 maps to "z"; the vowel check accepts upper-case 'E' and rejects 'y'.
        assertEquals("z", adapter.intToLetter(26));
        assertTrue(adapter.isVowel('E'));
        assertFalse(adapter.isVowel('y'));
    }
}
