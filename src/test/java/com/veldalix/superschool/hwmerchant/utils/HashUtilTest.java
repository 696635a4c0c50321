package com.veldalix.superschool.hwmerchant.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class HashUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void md5OfFileContent() throws Exception {
        File file = folder.newFile("a.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("5d41402abc4b2a76b9719d911017c592", HashUtil.getMD5String(file));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", HashUtil.getMD5String(folder.newFile("empty")));
    }

    @Test
    public void missingFileGivesNull() {
        assertNull(HashUtil.getMD5String(new File(folder.getRoot(), "none.jpg")));
    }
}
