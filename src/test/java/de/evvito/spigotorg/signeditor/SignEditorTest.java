/*
 * Checks the plugin end to end by feeding console lines to a CraftServer and comparing its printed
 * output with expected text. start builds a new server, which enables the plugin again and prints
 * into the shared buffer; run feeds more lines and returns only the output since the previous
 * call. Before each test the edit users kept on the SignEditor class are emptied and the config
 * and update files are deleted, since both outlive one server.
 */
package de.evvito.spigotorg.signeditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.evvito.spigotorg.signeditor.api.SignEditorEditLineEvent;
import de.evvito.spigotorg.signeditor.api.SignEditorOpenAnvilEvent;
import de.evvito.spigotorg.signeditor.api.SignEditorOpenMainMenuEvent;
import de.evvito.spigotorg.signeditor.api.SignEditorToggleModeEvent;
import de.evvito.spigotorg.signeditor.main.SignEditor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the plugin through the stand-in server's console; runs in target/test-run. */
class SignEditorTest {
    static final String PREFIX = "§e§lSignEditor §8» ";
    /**
     * The menu for the sign EDITOR places: slots 2 to 5 show its four lines, so the empty second
     * line appears as -, and slot 6 is the exit.
     */
    static final String MENU = "[view] §6§lSign-Editor\n"
            + "  0 GRAY_STAINED_GLASS_PANE §e\n  1 GRAY_STAINED_GLASS_PANE §e\n"
            + "  2 OAK_SIGN §aChange line 1 [, §eCurrent text:, §7Hello]\n"
            + "  3 OAK_SIGN §aChange line 2 [, §eCurrent text:, §7-]\n"
            + "  4 OAK_SIGN §aChange line 3 [, §eCurrent text:, §7§cRed]\n"
            + "  5 OAK_SIGN §aChange line 4 [, §eCurrent text:, §7Last]\n"
            + "  6 BARRIER §aExit\n  7 GRAY_STAINED_GLASS_PANE §e\n  8 GRAY_STAINED_GLASS_PANE §e\n";
    static final String NOTHING = "[view] nothing open";
    /**
     * Places an oak sign at 1 64 1 with lines Hello, empty, §cRed and Last, then joins Alice with
     * the edit permission and turns her edit mode on.
     */
    static final String[] EDITOR = {"sign 1 64 1 OAK_SIGN Hello||§cRed|Last", "join Alice signeditor.edit", "cmd Alice signeditor"};

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    CraftServer server;

    @BeforeEach
    void clean() {
        SignEditor.getEditUsers().clear();
        new File("plugins/SignEditor/config.yml").delete();
        new File("update.json").delete();
    }

    String start(String... lines) throws Exception {
        server = new CraftServer(new PrintStream(out, true, "UTF-8"));
        return run(lines);
    }

    /** Returns what was printed since the last call. */
    String run(String... lines) throws Exception {
        for (String line : lines) {
            server.run(line);
        }
        String printed = out.toString("UTF-8").replace(System.lineSeparator(), "\n");
        out.reset();
        return printed;
    }

    @Test
    void commandTogglesEditMode() throws Exception {
        String o = start("join Alice signeditor.edit", "cmd Alice signeditor", "cmd Alice signeditor",
                "cmd console signeditor", "join Bob", "cmd Bob signeditor");
        assertTrue(o.contains("[Alice] " + PREFIX + "§aYou can edit signs now.\n[Alice] " + PREFIX + "§cYou can't edit signs now.\n"));
        assertTrue(o.contains("[console] " + PREFIX + "§cYou can't execute this command in the console."));
        assertTrue(o.contains("[Bob] " + PREFIX + "§cYou have no permissions to execute this command."));
        assertTrue(SignEditor.getEditUsers().isEmpty());
    }

    @Test
    void rightClickOnSignOpensMenu() throws Exception {
        start(EDITOR);
        assertEquals(MENU, run("interact Alice RIGHT_CLICK_BLOCK 1 64 1", "view Alice"));
    }

    @Test
    void menuOpensOnlyInEditModeOnRightClickedSign() throws Exception {
        // The block at 2 64 2 is a barrier, not a sign; before the command Alice is not in edit
        // mode, so even the sign opens nothing.
        start("sign 1 64 1 OAK_SIGN Hello", "sign 2 64 2 BARRIER", "join Alice signeditor.edit");
        assertEquals(NOTHING, run("interact Alice RIGHT_CLICK_BLOCK 1 64 1", "view Alice").trim());
        run("cmd Alice signeditor");
        // In edit mode, a left click on the sign, a right click on the barrier and a right click
        // into the air each leave nothing open.
        for (String click : new String[] {"LEFT_CLICK_BLOCK 1 64 1", "RIGHT_CLICK_BLOCK 2 64 2", "RIGHT_CLICK_AIR"}) {
            assertEquals(NOTHING, run("interact Alice " + click, "view Alice").trim(), click);
        }
    }

    @Test
    void clicksAreCancelledAndOpenAnvilOrExit() throws Exception {
        start(EDITOR);
        // Slot 0 holds glass and 42 lies outside the menu; the menu stays unchanged because an
        // uncancelled click on an item would empty its slot.
        assertEquals(MENU, run("interact Alice RIGHT_CLICK_BLOCK 1 64 1", "click Alice 0", "click Alice 42", "view Alice"));
        assertEquals("[view] Repair & Name\n  0 PAPER &cRed\n", run("click Alice 4", "click Alice 0", "view Alice"));
        assertEquals("[view] Repair & Name\n  0 PAPER -\n", run("close Alice", "interact Alice RIGHT_CLICK_BLOCK 1 64 1", "click Alice 3", "view Alice"));
        assertEquals(NOTHING, run("close Alice", "interact Alice RIGHT_CLICK_BLOCK 1 64 1", "click Alice 6", "view Alice").trim());
        // Each anvil registers a listener on opening and removes it on closing, so the anvils
        // opened above add nothing to this count.
        assertEquals(2, Bukkit.getPluginManager().listeners.size());
    }

    @Test
    void anvilWritesLineWithColourOnlyForPermission() throws Exception {
        start(EDITOR);
        String o = run("join Cleo signeditor.edit signeditor.color", "cmd Cleo signeditor", "interact Cleo RIGHT_CLICK_BLOCK 1 64 1",
                "click Cleo 4", "type Cleo &aGreen", "click Cleo 2", "read 1 64 1", "view Cleo");
        assertTrue(o.endsWith("[Cleo] " + PREFIX + "§7Line §a3 §7was changed.\n[read] Hello||§aGreen|Last\n" + NOTHING + "\n"));
        assertEquals(2, Bukkit.getPluginManager().listeners.size());
        // Alice lacks signeditor.color, so the same text is stored with its & unchanged.
        o = run("interact Alice RIGHT_CLICK_BLOCK 1 64 1", "click Alice 4", "type Alice &aGreen", "click Alice 2", "read 1 64 1");
        assertTrue(o.endsWith("[read] Hello||&aGreen|Last\n"));
    }

    /** Cancels the events whose classes it holds and records every event it sees. */
    static class OtherPlugin implements Listener {
        final List<Class<?>> cancel = new ArrayList<>();
        final List<Event> seen = new ArrayList<>();

        /**
         * Each event is recorded, and the handlers below set the cancel flag both ways, so an
         * event whose class is not listed ends up uncancelled.
         */
        boolean cancels(Event e) {
            seen.add(e);
            return cancel.contains(e.getClass());
        }

        @EventHandler
        public void toggle(SignEditorToggleModeEvent e) {
            e.setCancelled(cancels(e));
        }

        @EventHandler
        public void menu(SignEditorOpenMainMenuEvent e) {
            e.setCancelled(cancels(e));
        }

        @EventHandler
        public void anvil(SignEditorOpenAnvilEvent e) {
            e.setCancelled(cancels(e));
        }

        @EventHandler
        public void edit(SignEditorEditLineEvent e) {
            e.setCancelled(cancels(e));
            e.setLine(0);
            e.setNewLineText("Changed");
        }
    }

    @Test
    void otherPluginsSeeAndChangeEachStep() throws Exception {
        start(EDITOR);
        OtherPlugin other = new OtherPlugin();
        Bukkit.getPluginManager().registerEvents(other, SignEditor.pl);
        // Seen in order: the menu event, the anvil event, the edit event and, from the final
        // command, the toggle event.
        String o = run("interact Alice RIGHT_CLICK_BLOCK 1 64 1", "click Alice 4", "type Alice x", "click Alice 2", "read 1 64 1", "cmd Alice signeditor");
        assertTrue(o.contains("[Alice] " + PREFIX + "§7Line §a1 §7was changed.\n[read] Changed||§cRed|Last\n"), o);
        SignEditorOpenAnvilEvent anvil = (SignEditorOpenAnvilEvent) other.seen.get(1);
        SignEditorEditLineEvent edit = (SignEditorEditLineEvent) other.seen.get(2);
        assertEquals(3, anvil.getLine());
        assertEquals("§cRed", anvil.getLineText());
        assertEquals("§cRed", edit.getOldLineText());
        assertEquals(4, other.seen.size());
    }

    @Test
    void cancelledEventsStopTheirStep() throws Exception {
        start(EDITOR);
        OtherPlugin other = new OtherPlugin();
        Bukkit.getPluginManager().registerEvents(other, SignEditor.pl);
        other.cancel.add(SignEditorToggleModeEvent.class);
        // A cancelled toggle prints nothing and leaves Alice in the edit mode EDITOR turned on.
        assertEquals("", run("cmd Alice signeditor"));
        assertTrue(SignEditor.getEditUsers().contains("Alice"));
        other.cancel.add(SignEditorOpenMainMenuEvent.class);
        assertEquals(NOTHING, run("interact Alice RIGHT_CLICK_BLOCK 1 64 1", "view Alice").trim());
        other.cancel.clear();
        other.cancel.add(SignEditorOpenAnvilEvent.class);
        // With the anvil event cancelled, slot 4 leaves the menu open.
        assertEquals(MENU, run("interact Alice RIGHT_CLICK_BLOCK 1 64 1", "click Alice 4", "view Alice"));
        other.cancel.add(SignEditorEditLineEvent.class);
        other.cancel.remove(SignEditorOpenAnvilEvent.class);
        // The anvil opens again, but the cancelled edit leaves the sign as it was while the result
        // click still closes the anvil.
        String o = run("click Alice 4", "type Alice x", "click Alice 2", "read 1 64 1", "view Alice");
        assertEquals("[read] Hello||§cRed|Last\n" + NOTHING + "\n", o);
    }

    static void write(String path, String text) throws Exception {
        Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes update.json with the given build and version 1.4.0; these tests expect build 8 to
     * count as newer than the running plugin and 7 as current.
     */
    void updateFile(String build) throws Exception {
        write("update.json", "{\"build\": " + build + ", \"newversion\": \"1.4.0\", \"url\": \"https://example.invalid/signeditor\"}");
    }

    @Test
    void opIsToldOfNewVersionOnJoin() throws Exception {
        updateFile("8");
        // Only the op, Olga, hears of the new version; Bob gets no message.
        String o = start("join Olga op", "join Bob");
        assertEquals("[Olga] " + PREFIX + "§7A new version is available. Current version: §a1.3.3 §7| new version: §a1.4.0§7. "
                + "Download it from https://example.invalid/signeditor\n", o);
    }

    @Test
    void updateNoticeFollowsCheckAndSwitches() throws Exception {
        String upToDate = "[Olga] " + PREFIX + "§7You are running the latest version of §aSignEditor§7. A plugin by ExampleDev.\n";
        updateFile("7");
        assertEquals(upToDate, start("join Olga op"));
        new File("update.json").delete();
        // Without update data the start reports the failed check on the console, and an op joining
        // afterwards is told nothing.
        assertTrue(start().startsWith("[console] " + PREFIX + "§aSignEditor §7could not connect to the §aupdate server"));
        assertEquals("", run("join Olga op"));
        String config = new String(Files.readAllBytes(new File("plugins/SignEditor/config.yml").toPath()), StandardCharsets.UTF_8);
        assertEquals("sendUpdateNotification: true\nactivatedUpdater: true\n", config);
        write("plugins/SignEditor/config.yml", "activatedUpdater: false\n");
        // With the updater off, start prints nothing, yet an op joining is still told the plugin
        // is the latest version.
        assertEquals("", start());
        assertEquals(upToDate, run("join Olga op"));
        write("plugins/SignEditor/config.yml", "sendUpdateNotification: false\n");
        updateFile("8");
        // With notifications off, even a newer build gives the op no message.
        assertEquals("", start("join Olga op"));
    }
}
