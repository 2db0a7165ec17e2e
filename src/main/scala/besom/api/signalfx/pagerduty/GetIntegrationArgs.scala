/*
 * Holds the name used for an integration lookup. It lifts the caller's plain value or Output into
 * an Output and encodes the name through both a property encoder and an args encoder.
 */
package besom.api.signalfx.pagerduty

import besom.internal.NameUnmangler
import besom.types.ArgsEncoder
import besom.types.Encoder
import besom.internal.Output
import besom.types.Context
import besom.types.Input

final case class GetIntegrationArgs private (
  name: Output[String]
)

object GetIntegrationArgs:
  def apply(
    name: Input[String]
  )(using Context): GetIntegrationArgs =
    // Converting here means the case class only ever stores an Output, whatever form of Input the
    // caller passed.
    new GetIntegrationArgs(
      name = name.asOutput()
    )

  given encoder(using Context): Encoder[GetIntegrationArgs] =
    lazy val labels = List("name")

    lazy val instances = List(
      summon[Encoder[Output[String]]]
    )

    // Here the label is unmangled before pairing, unlike in argsEncoder below.
    lazy val nameEncoderPairs = labels.map(NameUnmangler.unmanglePropertyName).zip(instances)
    besom.internal.Encoder.encoderProduct(nameEncoderPairs)

  given argsEncoder(using Context): ArgsEncoder[GetIntegrationArgs] =
    lazy val labels = List("name")

    lazy val instances = List(
      summon[Encoder[Output[String]]]
    )

    // argument names are used as declared, without unmangling
    lazy val argsEncoderPairs = labels zip instances
    besom.internal.ArgsEncoder.argsEncoderProduct(argsEncoderPairs)
end GetIntegrationArgs
