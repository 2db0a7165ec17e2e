package besom.api.signalfx

import besom.internal.{Context, Decoder, Engine, Output, Provider}
import com.google.protobuf.{ListValue, NullValue, Struct, Value}
import scala.jdk.CollectionConverters.*

/** What the tests need to run the library as a program does: a Context over the engine stand-in. */
object Support:
  /** A property value built from plain Scala values, maps and lists. */
  def value(a: Any): Value = a match
    case s: String     => Value.newBuilder.setStringValue(s).build
    case i: Int        => Value.newBuilder.setNumberValue(i).build
    case d: Double     => Value.newBuilder.setNumberValue(d).build
    case b: Boolean    => Value.newBuilder.setBoolValue(b).build
    case m: Map[?, ?]  => Value.newBuilder.setStructValue(struct(m.toSeq.map((k, v) => k.toString -> v)*)).build
    case l: List[?]    => Value.newBuilder.setListValue(ListValue.newBuilder.addAllValues(l.map(value).asJava)).build
    case null          => Value.newBuilder.setNullValue(NullValue.NULL_VALUE).build
  def struct(fields: (String, Any)*): Struct = Struct.newBuilder.putAllFields(fields.map((k, v) => k -> value(v)).toMap.asJava).build

  /** Computes an id, a url, the name where the args left it out and a muting rule's start. */
  def computed(name: String, properties: Struct): Map[String, Any] =
    val fields = properties.getFieldsMap.asScala
    Map("id" -> s"$name-id", "url" -> s"https://app.test/$name") ++
      Option.when(!fields.contains("name"))("name" -> name) ++
      fields.get("startTime").map(start => "effectiveStartTime" -> start.getNumberValue.toInt)

  class TestProvider(compute: (String, Struct) => Map[String, Any] = computed) extends Provider:
    def create(token: String, name: String, properties: Struct): Struct = struct(compute(name, properties).toSeq*)
    def invoke(token: String, args: Struct): Struct =
      val name = args.getFieldsMap.get("name").getStringValue
      struct("enabled" -> true, "id" -> s"pd-$name", "name" -> name)

  def context(config: Map[String, String] = Map.empty, provider: Provider = TestProvider()): Context =
    Context(Engine(config, provider))

  /** The properties the engine received for the last registration, as text. */
  def sent(using context: Context): String = shown(context.engine.registrations.last.properties)

  def shown(properties: Struct): String = Engine.show(Value.newBuilder.setStructValue(properties).build)

  def decode[A](properties: Any)(using decoder: Decoder[A]): Output[A] = decoder.decode(Some(value(properties)), "")

  extension [A](output: Output[A]) def get: A = output.outcome.toTry.get
  extension (output: Output[?]) def error: String = output.outcome.swap.toOption.get.getMessage
