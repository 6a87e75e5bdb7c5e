// Build step run by exec-maven-plugin in generate-sources: unpacks the AARs that Maven resolved,
// copies their classes into target/classes (test-only AARs into target/test-aar-classes), and runs
// aapt over the app's resources and the AARs' resources to make R classes and the resource package.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarStep {
    public static void main(String[] args) throws Exception {
        // The two files hold classpath strings: args[0] lists the compile AARs and args[1] the
        // test-scoped ones. Removing main from test keeps an AAR that is in both out of
        // test-aar-classes. For main [a.aar, b.aar] and test [b.aar, c.aar], only c.aar is copied
        // there.
        List<String> main = readList(args[0]);
        List<String> test = new ArrayList<>(readList(args[1]));
        test.removeAll(main);
        Path target = Paths.get(args[2]);
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-aar-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<String> resDirs = new ArrayList<>();
        // Packages for which aapt writes an extra R class holding the app's ids. The set keeps
        // insertion order and ignores a package that an AAR manifest repeats.
        Set<String> packages = new LinkedHashSet<>();
        for (String m : new String[]{"base", "main", "home", "goods", "order", "shoppingcar", "user", "sign"}) {
            packages.add("com.dalvotix.csx." + m);
        }
        packages.add("me.goldze.mvvmhabit");
        for (String aar : main) {
            // Resource folders are collected in classpath order and reach aapt as -S arguments in
            // that order, after src/main/res.
            Path dir = unpack(Paths.get(aar), target.resolve("aar"));
            copyJars(dir, classes);
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null) packages.add(pkg);
        }
        for (String aar : test) {
            // Test AARs contribute classes only: their res folders and manifest packages are never
            // passed to aapt.
            copyJars(unpack(Paths.get(aar), target.resolve("aar")), testClasses);
        }
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Files.createDirectories(target.resolve("android"));
        // -m makes package directories under the -J folder for R.java, and -f overwrites existing
        // output. --auto-add-overlay lets a later -S folder add resources that the app's own res
        // lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.addAll(Arrays.asList("-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", rDir.toString(), "-F", target.resolve("android/resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero aapt exit ends main with an exception, so the step fails instead of going on
        // without R classes.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static List<String> readList(String file) throws IOException {
        String s = new String(Files.readAllBytes(Paths.get(file))).trim();
        List<String> out = new ArrayList<>();
        // The file is split on the platform path separator, and only entries ending in .aar are
        // kept. An empty file yields an empty list.
        for (String e : s.split(File.pathSeparator)) if (e.endsWith(".aar")) out.add(e);
        return out;
    }

    static Path unpack(Path aar, Path root) throws IOException {
        // The folder name joins the directory three levels above the AAR with its file name minus
        // .aar. In a Maven repository layout, .../com/foo/bar/1.0/bar-1.0.aar gives foo-bar-1.0.
        Path dir = root.resolve(aar.getParent().getParent().getParent().getFileName() + "-" + aar.getFileName().toString().replace(".aar", ""));
        // An existing folder is returned as is, so an AAR unpacked by an earlier run is not
        // extracted again. Deleting target/aar forces a fresh unpack.
        if (Files.isDirectory(dir)) return dir;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dir;
    }

    static void copyJars(Path dir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { for (Path j : ds) jars.add(j); }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    // META-INF entries are skipped, so jar manifests and signature files from
                    // different AARs never land in the class output.
                    if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                    Path out = dest.resolve(e.getName()).normalize();
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Only the first package="..." attribute in the manifest text is taken. A manifest without
        // one gives null and adds no package.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest)));
        return m.find() ? m.group(1) : null;
    }
}
