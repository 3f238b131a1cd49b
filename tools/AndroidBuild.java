/*
 * Turns Android library archives and resources into what a plain Java compile and packaging need,
 * in two separate runs chosen by the first argument. The unpack run merges each AAR's classes into
 * one class directory and keeps each library's res, R.txt and manifest package under its own
 * folder. It also writes order.txt, which lists the libraries in classpath order. The link run
 * reads order.txt and compiles the resources with aapt2, then links them into resources.ap_ and
 * the app's R, and finally writes an R.java for each library package using the ids from that link.
 * Unpack must therefore run first, with the same AAR_DIR.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (java tools/AndroidBuild.java MODE ...):
 *  unpack AARS_LIST CLASSES_DIR AAR_DIR   - AAR classes (classes.jar, libs/*.jar) into CLASSES_DIR; res/, R.txt and the
 *                                           package of each AAR into AAR_DIR/NAME/
 *  link AAR_DIR RES MANIFEST GEN_DIR OUT  - aapt2 compile + link against Debian's framework-res.apk: OUT/resources.ap_,
 *                                           OUT/R.txt, the app's R and one R per library package in GEN_DIR
 */
public class AndroidBuild {
    /**
     * Both paths are fixed to Debian's packaging of aapt2 and the framework resources, so link can
     * only run where those packages are installed.
     */
    static final String AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Any first argument other than "unpack" selects link, and a short argument list ends in
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        else link(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]), Paths.get(args[5]));
    }

    /**
     * The list file holds one classpath string split on the platform path separator, and plain
     * jars in it are skipped. Each AAR's name is its file name without ".aar", so
     * /repo/foo-1.2.aar unpacks into AAR_DIR/foo-1.2/.
     */
    static void unpack(Path list, Path classes, Path aarDir) throws IOException {
        List<String> order = new ArrayList<>();
        for (String entry : Files.readString(list).trim().split(File.pathSeparator)) {
            if (!entry.endsWith(".aar")) continue;
            String name = Paths.get(entry).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            order.add(name);
            try (ZipFile zip = new ZipFile(entry)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                                // META-INF entries are skipped because every jar carries its own
                                // manifest, and these would clash in the shared classes directory.
                                if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                                Path out = classes.resolve(c.getName());
                                // The first copy of a class wins, so the list order decides
                                // duplicates between AARs and their libs jars. Without this check,
                                // Files.copy, which is given no REPLACE_EXISTING, would throw
                                // FileAlreadyExistsException.
                                if (Files.exists(out)) continue;
                                Files.createDirectories(out.getParent());
                                Files.copy(in, out);
                            }
                        }
                    } else if (n.startsWith("res/") || n.equals("R.txt")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        // Resources and R.txt are replaced, so rerunning unpack over the same
                        // AAR_DIR refreshes them.
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The package is read from the manifest text by regex. If there is no
                        // package attribute, no package file is written and link makes no R for
                        // that library.
                        String xml = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) { Files.createDirectories(dir); Files.writeString(dir.resolve("package"), m.group(1)); }
                    }
                }
            }
        }
        Files.createDirectories(aarDir);
        // order.txt is written even when the list holds no AARs, and link then adds no library
        // inputs.
        Files.write(aarDir.resolve("order.txt"), order);
    }

    /**
     * The child's output goes to the build's console, and any nonzero exit stops the build with
     * the full command line.
     */
    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void link(Path aarDir, Path res, Path manifest, Path gen, Path out) throws Exception {
        Path compiled = out.resolve("res-compiled");
        Files.createDirectories(compiled);
        // With --auto-add-overlay, later -R inputs may add resources that earlier ones lack. Later
        // inputs override earlier ones, so the app's resources, added last, win over libraries.
        List<String> cmd = new ArrayList<>(List.of(AAPT2, "link", "-I", FRAMEWORK, "--manifest", manifest.toString(),
                "--auto-add-overlay", "--no-version-vectors", "--java", gen.toString(),
                "--output-text-symbols", out.resolve("R.txt").toString(), "-o", out.resolve("resources.ap_").toString()));
        List<String> libs = Files.readAllLines(aarDir.resolve("order.txt"));
        for (String lib : libs) {
            Path libRes = aarDir.resolve(lib).resolve("res");
            if (!Files.isDirectory(libRes)) continue;
            Path zip = compiled.resolve(lib + ".zip");
            // A library zip already in res-compiled is reused, so each library is compiled only
            // once per OUT directory until that zip is deleted.
            if (!Files.exists(zip)) run(AAPT2, "compile", "--dir", libRes.toString(), "-o", zip.toString());
            cmd.add("-R"); cmd.add(zip.toString());
        }
        Path app = compiled.resolve("app.zip");
        // The app's resources are compiled on every run.
        run(AAPT2, "compile", "--dir", res.toString(), "-o", app.toString());
        cmd.add("-R"); cmd.add(app.toString());
        Path assets = manifest.resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd.toArray(new String[0]));

        // One R class per library package, with the ids the app's link gave.
        Map<String, String> linked = new HashMap<>();
        // R.txt lines read "int string app_name 0x7f0e0001" or "int[] styleable Foo { 0x..., 0x...
        // }". The limit of 4 keeps a value with spaces whole in f[3], and the key is type plus
        // name, for example "string app_name".
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            linked.put(f[1] + " " + f[2], line);
        }
        // Sorted maps and sets make the generated files repeatable. Libraries that share a package
        // are merged into one R.
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        for (String lib : libs) {
            Path rtxt = aarDir.resolve(lib).resolve("R.txt"), pkg = aarDir.resolve(lib).resolve("package");
            if (!Files.exists(rtxt) || !Files.exists(pkg)) continue;
            Map<String, Set<String>> types = byPackage.computeIfAbsent(Files.readString(pkg).trim(), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // Only symbols that the app's link also produced are kept, and they are written
                // with the linked id rather than the library's own.
                if (f.length < 3) continue;
                String l = linked.get(f[1] + " " + f[2]);
                if (l != null) types.computeIfAbsent(f[1], k -> new TreeSet<>()).add(l);
            }
        }
        // The app's own package is dropped because aapt2's --java output already holds its R. A
        // library declaring that package would otherwise overwrite it.
        byPackage.remove("com.welrera.merchant");
        for (Map.Entry<String, Map<String, Set<String>>> p : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : p.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String line : t.getValue()) {
                    String[] f = line.split(" ", 4);
                    // A styleable value such as "{ 0x1, 0x2 }" becomes "new int[]{ 0x1, 0x2 }",
                    // while plain ids are copied as they are.
                    String type = f[0].equals("int[]") ? "int[]" : "int";
                    sb.append("    public static ").append(type).append(' ').append(f[2]).append(" = ")
                      .append(f[0].equals("int[]") ? "new int[]" + f[3] : f[3]).append(";\n");
                }
                sb.append("  }\n");
            }
            // The package maps to a path, so com.foo.bar goes to GEN_DIR/com/foo/bar/R.java beside
            // the app's R.
            Path file = gen.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.append("}\n").toString());
        }
    }
}
