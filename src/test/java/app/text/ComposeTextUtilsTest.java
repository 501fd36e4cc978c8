package app.text;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The size and speed texts of the send and receive cards at each unit boundary. */
public class ComposeTextUtilsTest {
    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void formatBytesSwitchesUnitAtEach1024() {
        assertEquals("0 B", ComposeTextUtils.formatBytes(0L));
        assertEquals("1023 B", ComposeTextUtils.formatBytes(1023L));
        assertEquals("1.0 KB", ComposeTextUtils.formatBytes(1024L));
        assertEquals("1023.5 KB", ComposeTextUtils.formatBytes(1048064L));
        assertEquals("1.0 MB", ComposeTextUtils.formatBytes(1048576L));
        assertEquals("1023.5 MB", ComposeTextUtils.formatBytes(1073217536L));
        assertEquals("1.00 GB", ComposeTextUtils.formatBytes(1073741824L));
        assertEquals("2.50 GB", ComposeTextUtils.formatBytes(2684354560L));
    }

    @Test
    public void formatSpeedSwitchesToMegabytesAtOneMebibyte() {
        assertEquals("0 KB/s", ComposeTextUtils.formatSpeed(0.0));
        assertEquals("1 KB/s", ComposeTextUtils.formatSpeed(1024.0));
        assertEquals("500 KB/s", ComposeTextUtils.formatSpeed(512000.0));
        assertEquals("1023 KB/s", ComposeTextUtils.formatSpeed(1047552.0));
        assertEquals("1.0 MB/s", ComposeTextUtils.formatSpeed(1048576.0));
        assertEquals("1.5 MB/s", ComposeTextUtils.formatSpeed(1572864.0));
    }
}
