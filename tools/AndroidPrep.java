/*
 * Prepares a build's Android inputs by unpacking the listed AARs, linking their resources with the
 * module's own, and writing Java R classes. main sets the shared paths, then calls the other
 * methods in order: unpack (which calls extractJar) for each AAR, patch, aapt, and writeR (which
 * calls write). Unpacking and patching run only when the AAR list differs from the one saved in
 * the stamp file. Linking and R generation run on every call, and writeR reads the R.txt that aapt
 * has just written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, run by Maven in generate-sources as a single-file Java program:
 * takes the AARs in (classes into target/classes or
 * target/test-classes, res/assets/R.txt into target/aars), patches their resources for aapt v1,
 * links everything with aapt into target/resources.ap_ and writes the R classes.
 * Arguments are key=value: base, target, aapt, framework, rpackages.
 */
public class AndroidPrep {
    /**
     * These are set at the top of main, and every other method resolves its files against them, so
     * main must set them before calling anything else.
     */
    static Path base, target, aars;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='. An argument
        // without '=' makes substring throw.
        for (String s : args) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        base = Paths.get(a.get("base"));
        target = Paths.get(a.get("target"));
        aars = target.resolve("aars");
        // Both files hold AAR paths joined by the platform path separator. AARs in the main list
        // feed target/classes, and the rest feed target/test-classes.
        List<String> main = classpath("main-aars.txt"), all = classpath("all-aars.txt");
        String stamp = String.join("\n", all);
        Path stampFile = aars.resolve("stamp");
        List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        List<String> aarPackages = new ArrayList<>();
        // When the stamp matches, unpacking and patching are skipped, but the resources are still
        // relinked and R is still rewritten.
        boolean fresh = !Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp);
        for (String aar : all) {
            // For example, lib-1.2.aar unpacks into aars/lib-1.2.
            Path dir = aars.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            if (fresh) unpack(Paths.get(aar), dir, target.resolve(main.contains(aar) ? "classes" : "test-classes"));
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
            // On a run that is not fresh, this reads the manifest left by an earlier unpack. If
            // that manifest is absent, readString throws.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // The entry is stored as "dir|package", and writeR splits it on '|'.
            if (m.find() && Files.exists(dir.resolve("R.txt"))) aarPackages.add(dir + "|" + m.group(1));
        }
        // patch rewrites files in place, so it runs only on freshly unpacked copies. The stamp is
        // written last, so a failure earlier leaves the next run fresh.
        if (fresh) {
            for (Path res : resDirs) patch(res);
            Files.writeString(stampFile, stamp);
        }
        aapt(a.get("aapt"), a.get("framework"), resDirs, assetDirs);
        writeR(a.get("rpackages").trim().split("\\s+"), aarPackages);
    }

    static List<String> classpath(String file) throws IOException {
        String s = Files.readString(aars.resolve(file)).trim();
        // An empty file gives an empty list rather than a single empty path, which split("") would
        // give.
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child before its parent, so each directory is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void unpack(Path aar, Path dir, Path classes) throws IOException {
        // Clearing the directory removes files left by the previous AAR list. It also lets
        // Files.copy, which does not replace existing files, succeed.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // The AAR's classes.jar and every jar under libs/ are kept on disk and then
                // unpacked into the classes directory.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    Path jar = dir.resolve(n);
                    Files.createDirectories(jar.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, jar); }
                    extractJar(jar, classes);
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path to = dir.resolve(n);
                    Files.createDirectories(to.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to); }
                }
            }
        }
    }

    /** Classes go where javac, kotlinc and surefire look already; services are merged, else the first copy wins. */
    static void extractJar(Path jar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // Jar manifests are skipped because every jar carries one under the same name.
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path to = classes.resolve(e.getName());
                Files.createDirectories(to.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    // Apart from service files, a name already extracted from an earlier jar is
                    // kept. A later service file is appended after a newline, so provider lines
                    // from every jar accumulate.
                    if (!Files.exists(to)) Files.copy(in, to);
                    else if (e.getName().startsWith("META-INF/services/"))
                        Files.write(to, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                }
            }
        }
    }

    /** The rewrites that AAR resources need before aapt v1 links them. */
    static void patch(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Macros are gathered from all XML files of this res directory before any rewriting,
        // because a reference may sit in a different file from its definition.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : files) {
            String dirName = f.getParent().getFileName().toString();
            String s = Files.readString(f), o = s;
            // The macro definitions themselves are dropped, and each reference is inlined below.
            s = macro.matcher(s).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet())
                s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // An android: attribute redeclared with a format becomes a plain reference. This line
            // and the next cover both attribute orders.
            s = s.replaceAll("<attr format=\"[^\"]+\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]+\"\\s*/>", "<attr name=\"$1\"/>");
            // Outside values directories, an @id/ reference becomes @+id/, so the id is declared
            // where it is used.
            if (!dirName.startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dirName);
            // Only the first -vN qualifier counts. For example, values-v31 gets fixed grey in
            // place of system colors, while drawable-v24 is left unchanged.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) s = s.replaceAll("@android:color/system_[a-z_0-9]+", "#FF808080");
            // For example, <dimen name="w">50%</dimen> becomes <item name="w"
            // type="dimen">50%</item>.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // The lStar attribute declaration becomes a local float attribute named android_lStar,
            // and every android:lStar usage is deleted.
            s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static void aapt(String aapt, String framework, List<Path> resDirs, List<Path> assetDirs) throws Exception {
        // The output directory is emptied first, so R sources for packages that are no longer
        // listed do not remain.
        Path r = target.resolve("generated-sources/r");
        deleteTree(r);
        Files.createDirectories(r);
        // -m puts R.java under package directories inside -J. --output-text-symbols writes
        // aars/R.txt, which writeR reads. The module's res comes first, followed by each AAR's
        // res.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework, "-J", r.toString(),
                "--output-text-symbols", aars.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        for (Path d : assetDirs) { cmd.add("-A"); cmd.add(d.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit from aapt aborts the step before any R class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** R for the module packages (every symbol, final) and for each AAR (its own symbols, not final), from R.txt. */
    static void writeR(String[] modules, List<String> aarPackages) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(aars.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            // A line such as "int id toolbar 0x7f0a0001" is keyed "id toolbar". The limit of 4
            // keeps a braced int[] value whole. LinkedHashMap keeps aapt's order.
            if (f.length == 4) values.put(f[1] + " " + f[2], line);
        }
        for (String pkg : modules) write(pkg, values.values(), true);
        for (String entry : aarPackages) {
            String[] dp = entry.split("\\|");
            List<String> own = new ArrayList<>();
            for (String line : Files.readAllLines(Paths.get(dp[0], "R.txt"))) {
                String[] f = line.split(" ", 4);
                // Only names come from the AAR's own R.txt, and each value is taken from the
                // linked table. Names missing from that table are dropped.
                if (f.length == 4 && values.containsKey(f[1] + " " + f[2])) own.add(values.get(f[1] + " " + f[2]));
            }
            write(dp[1], own, false);
        }
    }

    static void write(String pkg, Collection<String> lines, boolean fin) throws IOException {
        // TreeMap writes the nested classes sorted by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        String mod = fin ? "public static final " : "public static ";
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    ").append(mod).append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[]" + f[3] : f[3]).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        // For example, package a.b is written to a/b/R.java under generated-sources/r.
        Path file = target.resolve("generated-sources/r").resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.append("}\n"));
    }
}
