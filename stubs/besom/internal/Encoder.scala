// Stand-in for the SDK core's encoders, which no registry here serves: they turn args into the
// engine's property values (numbers as doubles, None left out, a secret Output's value wrapped so
// the engine can tell it is secret).
package besom.internal

import com.google.protobuf.{ListValue, NullValue, Struct, Value}
import scala.compiletime.{constValueTuple, erasedValue, summonInline}
import scala.deriving.Mirror
import scala.jdk.CollectionConverters.*

trait Encoder[A]:
  /** The property value, or None when the value is left out. */
  def encode(a: A): Option[Value]

trait ArgsEncoder[A]:
  def encode(a: A): Struct

object NameUnmangler:
  /** Inverse of the name mangling: a trailing underscore is dropped. */
  def unmanglePropertyName(name: String): String = name.stripSuffix("_")

/** A secret value travels as a one-field object under this key. */
object Secret:
  val key = "<secret>"
  def wrap(value: Value): Value = Value.newBuilder.setStructValue(Struct.newBuilder.putFields(key, value)).build
  def unwrap(value: Value): Option[Value] =
    Option.when(value.hasStructValue && value.getStructValue.getFieldsCount == 1)(value.getStructValue)
      .flatMap(struct => Option(struct.getFieldsMap.get(key)))

object Derivation:
  inline def labels[L <: Tuple]: List[String] = constValueTuple[L].toList.asInstanceOf[List[String]]

  inline def summonAll[F[_], T <: Tuple]: List[F[Any]] = inline erasedValue[T] match
    case _: EmptyTuple => Nil
    case _: (h *: t)   => summonInline[F[h]].asInstanceOf[F[Any]] :: summonAll[F, t]

object Encoder:
  private def value(build: Value.Builder => Value.Builder): Option[Value] = Some(build(Value.newBuilder).build)

  given Encoder[String] = s => value(_.setStringValue(s))
  given Encoder[Int] = i => value(_.setNumberValue(i.toDouble))
  given Encoder[Double] = d => value(_.setNumberValue(d))
  given Encoder[Boolean] = b => value(_.setBoolValue(b))
  given [A](using e: Encoder[A]): Encoder[Option[A]] = _.flatMap(e.encode)
  given [A](using e: Encoder[A]): Encoder[List[A]] = list =>
    val values = list.map(a => e.encode(a).getOrElse(Value.newBuilder.setNullValue(NullValue.NULL_VALUE).build))
    value(_.setListValue(ListValue.newBuilder.addAllValues(values.asJava)))
  given [A](using e: Encoder[A]): Encoder[Map[String, A]] = map =>
    value(_.setStructValue(Struct.newBuilder.putAllFields(map.flatMap((k, a) => e.encode(a).map(k -> _)).asJava)))

  /** A failed Output stops the encoding with its error. */
  given [A](using e: Encoder[A]): Encoder[Output[A]] = output =>
    e.encode(output.outcome.toTry.get).map(v => if output.isSecret then Secret.wrap(v) else v)

  private[internal] def fields(a: Any, pairs: List[(String, Encoder[?])]): Struct =
    val builder = Struct.newBuilder
    pairs.zip(a.asInstanceOf[Product].productIterator).foreach { case ((name, encoder), field) =>
      encoder.asInstanceOf[Encoder[Any]].encode(field).foreach(builder.putFields(name, _))
    }
    builder.build

  def encoderProduct[A](pairs: List[(String, Encoder[?])]): Encoder[A] =
    a => value(_.setStructValue(fields(a, pairs)))

  inline def derived[A](using m: Mirror.ProductOf[A]): Encoder[A] =
    encoderProduct(
      Derivation.labels[m.MirroredElemLabels].map(NameUnmangler.unmanglePropertyName)
        .zip(Derivation.summonAll[Encoder, m.MirroredElemTypes])
    )
end Encoder

object ArgsEncoder:
  def argsEncoderProduct[A](pairs: List[(String, Encoder[?])]): ArgsEncoder[A] = a => Encoder.fields(a, pairs)

  inline def derived[A](using m: Mirror.ProductOf[A]): ArgsEncoder[A] =
    argsEncoderProduct(Derivation.labels[m.MirroredElemLabels].zip(Derivation.summonAll[Encoder, m.MirroredElemTypes]))
