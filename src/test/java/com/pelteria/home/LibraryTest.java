/*
 * Unit checks for helper classes in the workout package. They cover a ChaCha20-Poly1305 key
 * manager and its AEAD primitive, a holder that keeps the first protobuf key it receives, and
 * provider factories that read their sources on each get and refuse null. Other checks cover a
 * writer that nests parental-control flags into a JSON payload, and small utilities for dispatch,
 * results, byte arrays, bundles, dates, progress text and a release guard. A last test checks that
 * the BMI dialog's weight field drops its unit while being edited. Each test builds its own
 * objects.
 */
package com.pelteria.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.google.protobuf.ByteString;
import com.google.protobuf.StringValue;
import com.gym.homeexercise.free.R;
import com.pelteria.home.workout.AeadPrimitive;
import com.pelteria.home.workout.BundleUtils;
import com.pelteria.home.workout.ByteUtils;
import com.pelteria.home.workout.ChaCha20Poly1305KeyManager;
import com.pelteria.home.workout.ChaCha20Poly1305KeyProto;
import com.pelteria.home.workout.ClientConfig;
import com.pelteria.home.workout.ConfiguredClient;
import com.pelteria.home.workout.ConfiguredClientFactory;
import com.pelteria.home.workout.DateUtils;
import com.pelteria.home.workout.DispatchItem;
import com.pelteria.home.workout.DispatchOwner;
import com.pelteria.home.workout.DispatchTask;
import com.pelteria.home.workout.Dispatcher;
import com.pelteria.home.workout.EnumSwitchMap;
import com.pelteria.home.workout.ExerciseTypeMap;
import com.pelteria.home.workout.HostService;
import com.pelteria.home.workout.HostServiceProvider;
import com.pelteria.home.workout.LazyKeyHolder;
import com.pelteria.home.workout.OptionDialog;
import com.pelteria.home.workout.ParentalControlsWriter;
import com.pelteria.home.workout.ProgressItem;
import com.pelteria.home.workout.ReleaseGuard;
import com.pelteria.home.workout.ResultConsumer;
import com.pelteria.home.workout.ResultListener;
import com.pelteria.home.workout.ResultPair;
import com.pelteria.home.workout.ResultState;
import com.pelteria.home.workout.ServiceHolder;
import com.pelteria.home.workout.StringProvider;
import com.pelteria.home.workout.StringSource;
import com.pelteria.home.workout.ValueModule;
import com.pelteria.home.workout.ValueModuleProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void keyManagerCreatesValidatesParsesAndEncrypts() throws Exception {
        ChaCha20Poly1305KeyManager manager = new ChaCha20Poly1305KeyManager();
        // createKey is given null and still returns a version-0, 32-byte key; a second call yields
        // different bytes.
        ChaCha20Poly1305KeyProto key = manager.createKey(null);
        assertEquals(0, key.getVersion());
        assertEquals(32, key.getKeyValue().size());
        assertNotEquals(key.getKeyValue(), manager.createKey(null).getKeyValue());
        manager.validateKey(key);
        // validateKey rejects both a key with version 1 and one cut to 31 bytes.
        refused(manager, ChaCha20Poly1305KeyProto.newBuilder().setVersion(1).setKeyValue(key.getKeyValue()).build());
        refused(manager, ChaCha20Poly1305KeyProto.newBuilder().setKeyValue(key.getKeyValue().substring(1)).build());

        ChaCha20Poly1305KeyProto parsed = manager.parseKey(key.toByteString());
        assertEquals(key.getKeyValue(), parsed.getKeyValue());
        assertEquals(34, key.toByteString().size());

        // The primitive from the parsed copy and the one from the original key must decrypt each
        // other's output, which shows parsing kept the key bytes.
        AeadPrimitive aead = (AeadPrimitive) manager.getPrimitive(parsed);
        byte[] ad = {7};
        byte[] sealed = aead.encrypt("hello".getBytes("UTF-8"), ad);
        assertEquals("hello", new String(((AeadPrimitive) manager.getPrimitive(key)).decrypt(sealed, ad), "UTF-8"));
        // Encrypting the same plaintext and data twice gives different output, so encryption is
        // randomized.
        assertFalse(java.util.Arrays.equals(sealed, aead.encrypt("hello".getBytes("UTF-8"), ad)));
        // Flipping one bit in the last byte must make decrypt throw GeneralSecurityException.
        sealed[sealed.length - 1] ^= 1;
        try {
            aead.decrypt(sealed, ad);
            fail("changed ciphertext accepted");
        } catch (GeneralSecurityException expected) {
        }
    }

    /**
     * Passes only if validateKey throws GeneralSecurityException for the given key.
     */
    public static void refused(ChaCha20Poly1305KeyManager manager, ChaCha20Poly1305KeyProto key) {
        try {
            manager.validateKey(key);
            fail("invalid key accepted");
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void lazyKeyHolderKeepsTheFirstKeyAndCachesItsBytes() {
        LazyKeyHolder holder = new LazyKeyHolder();
        StringValue first = StringValue.of("first");
        assertSame(first, holder.getOrSetKey(first));
        // Once a key is held, getOrSetKey ignores the new one and returns the first.
        assertSame(first, holder.getOrSetKey(StringValue.of("second")));
        assertEquals(first.toByteString(), holder.getSerialized());
        // replaceKey returns the old key, and the cached bytes then follow the new key.
        assertSame(first, holder.replaceKey(StringValue.of("third")));
        assertEquals(StringValue.of("third").toByteString(), holder.getSerialized());
        // StringValue "third" encodes as one tag byte, one length byte and five characters: 7
        // bytes.
        assertEquals(7, holder.getSerializedSize());

        LazyKeyHolder empty = new LazyKeyHolder();
        // Two empty holders are equal, and equality follows the held key: set or replaced, "third"
        // matches "third", while an empty holder does not.
        assertTrue(empty.equals(new LazyKeyHolder()));
        LazyKeyHolder other = new LazyKeyHolder();
        other.getOrSetKey(StringValue.of("third"));
        assertTrue(holder.equals(other));
        assertFalse(new LazyKeyHolder().equals(other));
    }

    @Test
    public void factoriesBuildFromCurrentValuesAndRefuseNull() {
        ValueModule module = new ValueModule("a");
        ValueModuleProvider values = ValueModuleProvider.create(module);
        assertEquals("a", values.get());
        // The provider reads module.value on each get, so the change to "b" shows up.
        module.value = "b";
        assertEquals("b", values.get());

        ClientConfig config = new ClientConfig();
        String[] name = {"one"};
        // The suppliers are called when get() runs; the array lets the name be set beforehand.
        ConfiguredClient client = (ConfiguredClient) ConfiguredClientFactory.create(() -> name[0], () -> "tag",
                () -> config, () -> null, () -> null).get();
        assertEquals("one", client.name);
        assertSame(config, client.config);

        ServiceHolder holder = new ServiceHolder();
        HostServiceProvider host = HostServiceProvider.create(null, () -> holder);
        // While holder.instance is null, get throws; once it is set, the same provider returns it.
        refusesNull(host::get);
        holder.instance = new HostService();
        assertSame(holder.instance, host.get());
        // A StringProvider whose source holds null refuses in the same way.
        refusesNull(new StringProvider(new StringSource(null))::get);
    }

    public static void refusesNull(Runnable get) {
        try {
            get.run();
            fail("null provided");
        } catch (NullPointerException expected) {
            // The exact message is asserted, so changing its wording breaks these checks.
            assertEquals("Cannot return null from a non-@Nullable @Provides method", expected.getMessage());
        }
    }

    @Test
    public void parentalControlsAreWrittenIntoThePayload() throws Exception {
        Bundle controls = new Bundle();
        controls.putBoolean("enabled", true);
        JSONObject payload = new JSONObject("{\"device\":{\"model\":\"x\"}}");
        // Controls are nested under device.play_store.parental_controls, and the existing device
        // fields are kept.
        new ParentalControlsWriter(controls).accept(payload);
        assertEquals("x", payload.getJSONObject("device").getString("model"));
        assertTrue(payload.getJSONObject("device").getJSONObject("play_store").getJSONObject("parental_controls").getBoolean("enabled"));
        JSONObject untouched = new JSONObject();
        // A null bundle leaves the payload with no keys at all.
        new ParentalControlsWriter(null).accept(untouched);
        assertEquals(0, untouched.length());
    }

    @Test
    public void smallPiecesDoWhatTheirCommentsSay() throws Exception {
        Dispatcher dispatcher = new Dispatcher();
        DispatchItem item = new DispatchItem("x");
        // Running the task passes the item to the dispatcher's receiver, which records it.
        new DispatchTask(new DispatchOwner(dispatcher), item).run();
        assertSame(item, Dispatcher.getReceiver(dispatcher).handled.get(0));

        ResultListener listener = new ResultListener();
        // The consumer hands both the state and the value of the pair to the listener.
        new ResultConsumer(new ResultPair(ResultState.SUCCESS, 5)).accept(listener);
        assertEquals(ResultState.SUCCESS, listener.state);
        assertEquals(5, listener.value);

        // Both mapping tables must hold the same order.
        assertArrayEquals(new int[]{6, 7, 3, 1, 2, 4, 5}, EnumSwitchMap.switchMap);
        assertArrayEquals(new int[]{6, 7, 3, 1, 2, 4, 5}, ExerciseTypeMap.ordinalMapping);

        assertArrayEquals(new byte[]{1, 2, 3}, ByteUtils.concat(new byte[]{1}, new byte[]{2, 3}));
        ByteBuffer out = ByteBuffer.allocate(2);
        // Each output byte is the XOR of the inputs: 1 ^ 3 = 2 and 2 ^ 3 = 1.
        ByteUtils.xor(out, ByteBuffer.wrap(new byte[]{1, 2}), ByteBuffer.wrap(new byte[]{3, 3}), 2);
        assertArrayEquals(new byte[]{2, 1}, out.array());

        Bundle parent = new Bundle();
        BundleUtils.getOrCreateBundle(parent, "child").putInt("a", 1);
        // For a missing key, getOrCreateBundle returns a new bundle without storing it in the
        // parent.
        assertFalse(parent.containsKey("child"));
        java.util.List<String> list = new java.util.ArrayList<>(java.util.Arrays.asList("a"));
        BundleUtils.putStringListIfNotNull(parent, "list", list);
        list.add("b");
        // The list is copied when stored, so adding "b" afterwards leaves one entry.
        assertEquals(1, parent.getStringArrayList("list").size());
        // A false flag means nothing is put.
        BundleUtils.putStringIfTrue(parent, "s", "v", false);
        assertFalse(parent.containsKey("s"));

        // Months are 1-based here: February 2024, a leap year, has 29 days.
        assertEquals(29, DateUtils.getMaxDayOfMonth(2024, 2));
        // 17 May 2024 was a Friday and gives 6, which matches Calendar numbering where Sunday is
        // 1.
        assertEquals(6, DateUtils.getDayOfWeek(2024, 5, 17));
        // Month 13 of 2023 rolls over to January 2024.
        assertEquals(DateUtils.getDayOfWeek(2024, 1, 1), DateUtils.getDayOfWeek(2023, 13, 1));

        ProgressItem progress = new ProgressItem();
        progress.setGroupId(2);
        // toString lists the four fields, with defaults 0, false and null for those left unset.
        assertEquals("{ currPosition = 0 , groupId = 2 , isComplete = false , pid = null }", progress.toString());

        ReleaseGuard guard = ReleaseGuard.create();
        guard.ensureNotReleased();
        // Once released, ensureNotReleased throws IllegalStateException.
        guard.setReleased(true);
        try {
            guard.ensureNotReleased();
            fail("released guard passed");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void weightFieldDropsItsUnitWhileEditedAndDismissCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The BMI callback does nothing, since only the weight field is checked.
        OptionDialog dialog = new OptionDialog(activity, bmi -> { });
        dialog.show();
        EditText weight = OptionDialog.getWeightInput(dialog);
        weight.setText("70");
        // Choosing pounds appends the unit to the weight shown.
        OptionDialog.getLbView(dialog).performClick();
        assertEquals("70LB", weight.getText().toString());
        // Focusing the field strips the "LB" suffix so only the number is edited.
        weight.requestFocus();
        assertEquals("70", weight.getText().toString());
        // Cancel dismisses the dialog.
        dialog.findViewById(R.id.cancelText).performClick();
        assertFalse(dialog.isShowing());
    }
}
