/*
 * Represents a @Transactional annotation as an ordinary object holding one transaction type and
 * two arrays of exception classes, and returns them through the annotation's member methods.
 * equals, hashCode and toString follow the rules of java.lang.annotation.Annotation, so an
 * instance compares and hashes like an annotation read by reflection with the same member values.
 */
package javax.transaction;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.util.Arrays;

public class Transactional_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Transactional {

    private final javax.transaction.Transactional.TxType value;

    /**
     * Stored as passed in, without copying, so later changes a caller makes to the array show
     * through rollbackOn() and in the equality and hash results.
     */
    private final Class[] rollbackOn;

    private final Class[] dontRollbackOn;

    /**
     * Shared empty arrays named as the defaults for the two exception-class members.
     */
    public static final Class[] rollbackOn_default_value = new Class[]{};

    public static final Class[] dontRollbackOn_default_value = new Class[]{};

    public Transactional_ArcAnnotationLiteral(javax.transaction.Transactional.TxType value, Class[] rollbackOn, Class[] dontRollbackOn) {
        this.value = value;
        this.rollbackOn = rollbackOn;
        this.dontRollbackOn = dontRollbackOn;
    }

    @Override
    public javax.transaction.Transactional.TxType value() {
        return value;
    }

    @Override
    public Class[] rollbackOn() {
        return rollbackOn;
    }

    @Override
    public Class[] dontRollbackOn() {
        return dontRollbackOn;
    }

    @Override
    public Class annotationType() {
        return Transactional.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof javax.transaction.Transactional)) {
            return false;
        }
        javax.transaction.Transactional other = (javax.transaction.Transactional) o;
        // Members are compared in declaration order through the other object's accessors, so any
        // Transactional implementation can match, not only this class.
        if (!value.equals(other.value())) {
            return false;
        }
        // Arrays.equals compares element by element in order, so {A, B} and {B, A} are unequal.
        if (!Arrays.equals(rollbackOn, other.rollbackOn())) {
            return false;
        }
        if (!Arrays.equals(dontRollbackOn, other.dontRollbackOn())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Since * binds tighter than ^, each term is (127 * member name hash) XOR member value
        // hash, and the three terms are summed, as the Annotation contract prescribes.
        return (127 * "value".hashCode() ^ value.hashCode()) + (127 * "rollbackOn".hashCode() ^ Arrays.hashCode(rollbackOn)) + (127 * "dontRollbackOn".hashCode() ^ Arrays.hashCode(dontRollbackOn));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With TxType.REQUIRED and two empty arrays the result is
        // @javax.transaction.Transactional(value=REQUIRED, rollbackOn=[], dontRollbackOn=[]).
        builder.append("@javax.transaction.Transactional(");
        builder.append("value=").append(value);
        builder.append(", ");
        builder.append("rollbackOn=");
        builder.append(Arrays.toString(rollbackOn));
        builder.append(", ");
        builder.append("dontRollbackOn=");
        builder.append(Arrays.toString(dontRollbackOn));
        builder.append(")");
        return builder.toString();
    }
}
