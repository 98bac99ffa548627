/*
 * Build step (pom.xml, process-classes): gives each class that implements a @Composable function type
 * the generic invoke bridge that Kotlin 2.2.21's Compose plugin leaves out.
 *
 * A class such as `class X : @Composable () -> Unit { @Composable override fun invoke() }` compiles to
 * `X implements Function2<Composer, Integer, Unit>` with invoke(Composer, int) and a bridge wrongly typed
 * invoke(Composer, int)Object, but no invoke(Object, Object)Object: Compose's runtime calls the latter, and
 * the call fails with AbstractMethodError. This adds that method, which casts its arguments and calls the
 * class's own invoke.
 *   java -cp asm.jar tools/ComposeBridges.java target/classes
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class ComposeBridges {
    /**
     * Descriptor of Composer: only an invoke whose descriptor contains it is taken as the body a
     * new bridge may call.
     */
    private static final String COMPOSER = "Landroidx/compose/runtime/Composer;";
    /**
     * Internal-name prefix of Kotlin's FunctionN interfaces; the digits after it give the arity,
     * so Function2 yields 2.
     */
    private static final String FUNCTION = "kotlin/jvm/functions/Function";

    /**
     * Expects the classes directory as args[0]. Rewrites in place each class file for which patch
     * returns bytes, then prints the count.
     */
    public static void main(String[] args) throws Exception {
        List<Path> classes;
        // The paths are collected into a list and the walk's stream is closed before any file is
        // written.
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).toList();
        }
        int patched = 0;
        for (Path path : classes) {
            // A null result means the class needs no bridge, so its file is left untouched.
            byte[] out = patch(Files.readAllBytes(path));
            if (out != null) {
                Files.write(path, out);
                patched++;
            }
        }
        System.out.println("ComposeBridges: " + patched + " classes given their invoke bridge");
    }

    /**
     * Access flags and descriptor of one invoke method, read from the class before it is
     * rewritten.
     */
    private record Method(int access, String desc) {}

    /**
     * Returns the rewritten class bytes, or null in four cases: the class is an interface or
     * abstract, it implements no FunctionN, each of its arities already has an all-Object invoke,
     * or no Composer-taking invoke exists to forward to.
     */
    static byte[] patch(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        if ((reader.getAccess() & (Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT)) != 0) return null;
        List<Integer> arities = new ArrayList<>();
        for (String itf : reader.getInterfaces()) {
            // Only a plain number may follow the prefix, so an interface whose name merely starts
            // with Function and goes on with letters is skipped.
            if (itf.startsWith(FUNCTION) && itf.substring(FUNCTION.length()).matches("\\d+")) {
                arities.add(Integer.parseInt(itf.substring(FUNCTION.length())));
            }
        }
        if (arities.isEmpty()) return null;
        List<Method> invokes = new ArrayList<>();
        // SKIP_CODE reads just the member headers, which is all the invoke list needs; returning
        // null from visitMethod skips each method's body.
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                if (name.equals("invoke") && (access & (Opcodes.ACC_STATIC | Opcodes.ACC_ABSTRACT)) == 0) {
                    invokes.add(new Method(access, desc));
                }
                return null;
            }
        }, ClassReader.SKIP_CODE);
        List<Integer> missing = new ArrayList<>();
        List<Method> targets = new ArrayList<>();
        // Example: Function2 needs (Object,Object)Object. If that is absent, an invoke with
        // Composer and exactly two parameters is chosen, such as invoke(Composer,int)V.
        for (int arity : arities) {
            String erased = erased(arity);
            if (invokes.stream().anyMatch(m -> m.desc.equals(erased))) continue;
            Method target = null;
            for (Method m : invokes) {
                if (!m.desc.contains(COMPOSER) || Type.getArgumentTypes(m.desc).length != arity) continue;
                // the Object-returning one when both stand (the mistyped bridge), else the void one
                if (target == null || Type.getReturnType(m.desc).getSort() == Type.OBJECT) target = m;
            }
            // An arity with no target is left alone; missing and targets are only appended
            // together, so index i pairs an arity with its target.
            if (target != null) {
                missing.add(arity);
                targets.add(target);
            }
        }
        if (missing.isEmpty()) return null;
        // Handing the reader to the writer lets ASM copy unchanged members directly. COMPUTE_MAXS
        // sizes stack and locals for the added methods, hence visitMaxs(0, 0); no stack map frames
        // are needed because a bridge has no branches.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(writer, 0);
        String owner = reader.getClassName();
        for (int i = 0; i < missing.size(); i++) {
            int arity = missing.get(i);
            Method target = targets.get(i);
            // Public, bridge and synthetic, with the erased descriptor that FunctionN.invoke
            // declares, so calls made through the interface land here.
            MethodVisitor mv = writer.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_BRIDGE | Opcodes.ACC_SYNTHETIC,
                    "invoke", erased(arity), null, null);
            mv.visitCode();
            // Loads this, then each argument converted to the target's parameter type. Slot p+1
            // holds argument p because every parameter of the erased method is a one-slot
            // reference.
            mv.visitVarInsn(Opcodes.ALOAD, 0);
            Type[] params = Type.getArgumentTypes(target.desc);
            for (int p = 0; p < arity; p++) {
                mv.visitVarInsn(Opcodes.ALOAD, p + 1);
                unbox(mv, params[p]);
            }
            // INVOKEVIRTUAL on the class itself, so an override of the target in a subclass is the
            // one that runs.
            mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, owner, "invoke", target.desc, false);
            Type result = Type.getReturnType(target.desc);
            // A void target yields Unit.INSTANCE and a primitive result is boxed. An object or
            // array result is already an Object and is returned as it is.
            if (result.getSort() == Type.VOID) {
                mv.visitFieldInsn(Opcodes.GETSTATIC, "kotlin/Unit", "INSTANCE", "Lkotlin/Unit;");
            } else if (result.getSort() != Type.OBJECT && result.getSort() != Type.ARRAY) {
                box(mv, result);
            }
            mv.visitInsn(Opcodes.ARETURN);
            mv.visitMaxs(0, 0);
            mv.visitEnd();
        }
        return writer.toByteArray();
    }

    /**
     * Example: arity 2 gives (Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;.
     */
    private static String erased(int arity) {
        return "(" + "Ljava/lang/Object;".repeat(arity) + ")Ljava/lang/Object;";
    }

    /**
     * Example: an int parameter casts to Number and calls intValue, the name built from
     * getClassName plus Value; a Composer parameter only gets a checkcast. A null argument for a
     * primitive parameter throws NullPointerException.
     */
    private static void unbox(MethodVisitor mv, Type type) {
        switch (type.getSort()) {
            case Type.OBJECT, Type.ARRAY -> mv.visitTypeInsn(Opcodes.CHECKCAST, type.getInternalName());
            case Type.BOOLEAN -> unboxWith(mv, "java/lang/Boolean", "booleanValue", "()Z");
            case Type.CHAR -> unboxWith(mv, "java/lang/Character", "charValue", "()C");
            default -> unboxWith(mv, "java/lang/Number", type.getClassName() + "Value", "()" + type.getDescriptor());
        }
    }

    private static void unboxWith(MethodVisitor mv, String owner, String name, String desc) {
        mv.visitTypeInsn(Opcodes.CHECKCAST, owner);
        mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, owner, name, desc, false);
    }

    /**
     * Boxes through the wrapper's static valueOf. The default branch serves short, the only sort
     * left, since the caller never passes void, object or array.
     */
    private static void box(MethodVisitor mv, Type type) {
        String boxed = switch (type.getSort()) {
            case Type.BOOLEAN -> "java/lang/Boolean";
            case Type.CHAR -> "java/lang/Character";
            case Type.INT -> "java/lang/Integer";
            case Type.LONG -> "java/lang/Long";
            case Type.FLOAT -> "java/lang/Float";
            case Type.DOUBLE -> "java/lang/Double";
            case Type.BYTE -> "java/lang/Byte";
            default -> "java/lang/Short";
        };
        mv.visitMethodInsn(Opcodes.INVOKESTATIC, boxed, "valueOf", "(" + type.getDescriptor() + ")L" + boxed + ";", false);
    }
}
