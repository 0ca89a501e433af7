package com.lanrevan.flow.tasks;

import java.io.File;
import java.io.FileFilter;

class CpuDirFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.getName().matches("cpu[0-9]+");
    }
}
