/*
 * Streams the jar named by the first argument into the path named by the second, one entry at a
 * time, and rewrites each class with ASM on the way. main picks entries and writes them out, strip
 * runs a ClassReader through a visitor chain into a ClassWriter, and dropped is the one test every
 * visitor uses to decide which annotation descriptors to discard. Method, parameter, method
 * type-use and field annotations pass through that test; everything else in the class is copied
 * unchanged.
 */
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;

/**
 * Copies android-all without android.annotation.Nullable/NonNull and without its bundled Kotlin,
 * so that the app's Kotlin sees Android's types as platform types, as it does against android.jar.
 */
public class StripNullability {
  /**
   * Compares exact JVM descriptors, so other nullability annotations, such as androidx.annotation
   * ones, are kept.
   */
  static boolean dropped(String desc) {
    return desc.equals("Landroid/annotation/Nullable;") || desc.equals("Landroid/annotation/NonNull;");
  }

  public static void main(String[] args) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Skipped entries are not written at all; the checks cover the whole kotlin/ tree and
        // every .kotlin_module metadata file.
        if (n.startsWith("kotlin/") || n.endsWith(".kotlin_module")) continue;
        // readAllBytes stops at the end of the current entry, not the end of the jar.
        byte[] data = in.readAllBytes();
        if (n.endsWith(".class")) data = strip(data);
        // A fresh entry carries only the name, so the rewritten class, whose length can change, is
        // not held to the old size or CRC.
        out.putNextEntry(new ZipEntry(n));
        out.write(data);
        out.closeEntry();
      }
    }
  }

  static byte[] strip(byte[] data) {
    ClassReader reader = new ClassReader(data);
    // Flag 0 computes no frames or stack sizes; the reader passes the existing ones through, which
    // holds because code is never altered.
    ClassWriter writer = new ClassWriter(0);
    reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
      @Override
      public MethodVisitor visitMethod(int a, String n, String d, String s, String[] x) {
        return new MethodVisitor(Opcodes.ASM9, super.visitMethod(a, n, d, s, x)) {
          @Override
          public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
            // Returning null makes ASM skip the annotation and its values, so nothing of it
            // reaches the writer.
            return dropped(desc) ? null : super.visitAnnotation(desc, visible);
          }

          @Override
          public AnnotationVisitor visitParameterAnnotation(int p, String desc, boolean visible) {
            return dropped(desc) ? null : super.visitParameterAnnotation(p, desc, visible);
          }

          @Override
          public AnnotationVisitor visitTypeAnnotation(int r, TypePath t, String desc, boolean v) {
            return dropped(desc) ? null : super.visitTypeAnnotation(r, t, desc, v);
          }
        };
      }

      @Override
      public FieldVisitor visitField(int a, String n, String d, String s, Object v) {
        return new FieldVisitor(Opcodes.ASM9, super.visitField(a, n, d, s, v)) {
          @Override
          public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
            return dropped(desc) ? null : super.visitAnnotation(desc, visible);
          }
        };
      }
    }, 0);
    return writer.toByteArray();
  }
}
